/*
 * Holds the web page screen's four views as public final fields, each set once in the constructor.
 * The constructor is protected, so instances come only through a subclass such as
 * ActivityPrivacyPolicyBindingImpl.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The web page screen: a toolbar with its title, and the WebView in its container.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webview;

    /**
     * The parameter order (container first) differs from the slot order, in which toolbar is 1 and
     * container is 3.
     */
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, Toolbar toolbar, TextView tvTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }
}
