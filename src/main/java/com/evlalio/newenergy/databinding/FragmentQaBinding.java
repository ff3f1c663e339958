/*
 * Holds thirteen typed view references for R.layout.fragment_qa and the static factories that
 * create the binding. Inflate overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal with this layout id and cast the result, and bind wraps an
 * existing view the same way. The constructor hands the component, root and observed-field count
 * to ViewDataBinding, then stores each view a subclass has looked up.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalio.newenergy.R;

public abstract class FragmentQaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvCommend;
    @NonNull
    public final RecyclerView rvQaType;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddQa;
    @NonNull
    public final TextView tvAddQa2;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvQuestion2;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final ImageView vLine;
    /**
     * Typed as plain View, like vLine1, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    /**
     * Thirteen positional view arguments follow the three ViewDataBinding ones. Swapping two of
     * the same type, such as rvCommend and rvQaType or the four TextViews, would still compile but
     * would put the wrong view in each field.
     */
    public FragmentQaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBanner
        , RelativeLayout rlTitle
        , RecyclerView rvCommend
        , RecyclerView rvQaType
        , Toolbar toolbar
        , TextView tvAddQa
        , TextView tvAddQa2
        , TextView tvQuestion
        , TextView tvQuestion2
        , TextView tvToolbarTitle
        , ImageView vLine
        , View vLine1
        , View vLine2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.rlTitle = rlTitle;
        this.rvCommend = rvCommend;
        this.rvQaType = rvQaType;
        this.toolbar = toolbar;
        this.tvAddQa = tvAddQa;
        this.tvAddQa2 = tvAddQa2;
        this.tvQuestion = tvQuestion;
        this.tvQuestion2 = tvQuestion2;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }
    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Adds the inflated root to parent only when attachToParent is true.
        return (FragmentQaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the root stays detached until the caller adds it.
        return (FragmentQaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa, null, false, component);
    }
    public static FragmentQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQaBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_qa.
        return (FragmentQaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_qa);
    }
}
