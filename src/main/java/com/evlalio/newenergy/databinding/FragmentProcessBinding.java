/*
 * Provides inflate and bind factories for R.layout.fragment_process, a layout that exposes no view
 * fields. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout id and cast the result to this type.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalio.newenergy.R;

public abstract class FragmentProcessBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout exposes none; it only forwards to
     * ViewDataBinding.
     */
    public FragmentProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The inflated root is added to parent only when attachToParent is true.
        return (FragmentProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_process, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere and the caller must
        // place it.
        return (FragmentProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_process, null, false, component);
    }
    public static FragmentProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_process rather than inflating a new one.
        return (FragmentProcessBinding)ViewDataBinding.bind(component, view, R.layout.fragment_process);
    }
}
