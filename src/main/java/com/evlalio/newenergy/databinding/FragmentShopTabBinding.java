/*
 * Holds typed references to six views of R.layout.fragment_shop_tab, among them a Banner, a
 * SlidingTabLayout and a ViewPager, along with static factories that build the binding. Inflate
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Those call ViewDataBinding.inflateInternal for this layout and cast the result, and bind
 * wraps a view that is already inflated.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.evlalio.newenergy.R;

public abstract class FragmentShopTabBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final SlidingTabLayout tlHome;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final ImageView vLine;
    @NonNull
    public final ViewPager vpHome;
    /**
     * The views arrive positionally after the ViewDataBinding arguments and are stored unchanged
     * in the matching final fields.
     */
    public FragmentShopTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , SlidingTabLayout tlHome
        , Toolbar toolbar
        , TextView tvToolbarTitle
        , ImageView vLine
        , ViewPager vpHome
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tlHome = tlHome;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vLine = vLine;
        this.vpHome = vpHome;
    }
    @NonNull
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Adds the new root to parent only when attachToParent is true; a non-null parent also
        // supplies the root's layout parameters.
        return (FragmentShopTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_tab, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the root is returned detached.
        return (FragmentShopTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_tab, null, false, component);
    }
    public static FragmentShopTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_shop_tab instead of inflating a new one.
        return (FragmentShopTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shop_tab);
    }
}
