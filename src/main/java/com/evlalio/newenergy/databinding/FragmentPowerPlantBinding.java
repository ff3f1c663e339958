/*
 * Declares typed view references for R.layout.fragment_power_plant and the static factories that
 * produce the binding. Each inflate overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). That twin calls
 * ViewDataBinding.inflateInternal for this layout id and casts the result, and bind does the same
 * for a view that was already inflated. The constructor passes the component, root and
 * observed-field count to ViewDataBinding, then stores the five views a subclass has looked up.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evlalio.newenergy.R;

public abstract class FragmentPowerPlantBinding extends ViewDataBinding {
    /**
     * All view fields are public and final, so callers read views directly, and each one is set
     * exactly once in the constructor.
     */
    @NonNull
    public final RecyclerView rvCommend;
    @NonNull
    public final SmartRefreshLayout srlCharm;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final ImageView vLine;
    /**
     * The views are positional after the three ViewDataBinding arguments, so a subclass must pass
     * each view at the position of the field it fills.
     */
    public FragmentPowerPlantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCommend
        , SmartRefreshLayout srlCharm
        , Toolbar toolbar
        , TextView tvToolbarTitle
        , ImageView vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommend = rvCommend;
        this.srlCharm = srlCharm;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vLine = vLine;
    }
    @NonNull
    public static FragmentPowerPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPowerPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_power_plant and adds its root to parent only when attachToParent is
        // true; a non-null parent also supplies layout parameters for the root.
        return (FragmentPowerPlantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_power_plant, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentPowerPlantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPowerPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root comes back detached and its layout parameters
        // are not resolved against a container.
        return (FragmentPowerPlantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_power_plant, null, false, component);
    }
    public static FragmentPowerPlantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPowerPlantBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_power_plant instead of inflating a new one.
        return (FragmentPowerPlantBinding)ViewDataBinding.bind(component, view, R.layout.fragment_power_plant);
    }
}
