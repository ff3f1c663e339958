/*
 * Keeps dialog_hint's content area, buttons and dividing line as public final fields, assigned
 * once in the constructor. Also offers one static inflate that builds the binding for
 * R.layout.dialog_hint.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalio.newenergy.R;

/**
 * Holds the views of dialog_hint by field: the content area (tv_hint and tv_content), the two buttons and the line between them.
 */
public abstract class DialogHintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * viewLine is typed as plain View, so any view class in the layout fits.
     */
    @NonNull
    public final View viewLine;

    public DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContent
        , TextView tvCancel
        , TextView tvConfirm
        , View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and not attached, using the default component, so
        // the caller still has to place the returned binding's root.
        return (DialogHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hint, null, false, DataBindingUtil.getDefaultComponent());
    }
}
