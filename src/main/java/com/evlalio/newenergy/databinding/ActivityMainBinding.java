/*
 * Holds the main screen's views and offers static ways to get a binding for activity_main. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal and return the
 * binding the library builds for it. The bind overloads wrap a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalio.newenergy.R;

/**
 * Holds the views of activity_main by field: the tab container and the bottom tab buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RadioButton rbCommunity;
    @NonNull
    public final RadioButton rbHome;
    @NonNull
    public final RadioButton rbMatch;
    @NonNull
    public final RadioButton rbMine;
    @NonNull
    public final RadioButton rbService;
    @NonNull
    public final RadioGroup rgMain;
    /**
     * Fields are set once here; the Impl passes in the views cast from its slot array.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , RadioButton rbCommunity
        , RadioButton rbHome
        , RadioButton rbMatch
        , RadioButton rbMine
        , RadioButton rbService
        , RadioGroup rgMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rbCommunity = rbCommunity;
        this.rbHome = rbHome;
        this.rbMatch = rbMatch;
        this.rbMine = rbMine;
        this.rbService = rbService;
        this.rgMain = rgMain;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attachToParent true, the inflated root is added to parent.
        // Otherwise parent only supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root is inflated detached and without parent layout
        // parameters.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view as the root of R.layout.activity_main, then
        // casts it to this type.
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
