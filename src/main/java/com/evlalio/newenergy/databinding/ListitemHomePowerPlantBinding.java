/*
 * Holds the views and the bindable plant entity for a power plant row in a home list. The row has
 * a picture, a rank image and a rank number, a name, and energy and income texts, each with a
 * description. Static factories inflate the listitem_home_power_plant layout or bind an existing
 * view through ViewDataBinding, which returns the concrete subclass. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent(). Data reaches the views only
 * through the abstract setEntity that the subclass implements.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.energy.main.ui.home.model.HomePowerPlantItem;

import com.evlalio.newenergy.R;

public abstract class ListitemHomePowerPlantBinding extends ViewDataBinding {

    /**
     * Assign this through setEntity rather than directly. A bare write sets no dirty bit, so the
     * row is not redrawn.
     */
    @Bindable
    public HomePowerPlantItem mEntity;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final TextView tvEnergy;
    @NonNull
    public final TextView tvEnergyDesc;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvIncomeDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRankNo;

    /**
     * The subclass passes the eight views in this parameter order, not in layout slot order.
     * Adding or removing a view means changing this constructor and the subclass call together.
     */
    public ListitemHomePowerPlantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , ImageView ivRank
        , TextView tvEnergy
        , TextView tvEnergyDesc
        , TextView tvIncome
        , TextView tvIncomeDesc
        , TextView tvName
        , TextView tvRankNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivRank = ivRank;
        this.tvEnergy = tvEnergy;
        this.tvEnergyDesc = tvEnergyDesc;
        this.tvIncome = tvIncome;
        this.tvIncomeDesc = tvIncomeDesc;
        this.tvName = tvName;
        this.tvRankNo = tvRankNo;
    }
    public abstract void setEntity(@Nullable HomePowerPlantItem entity);

    @Nullable
    public HomePowerPlantItem getEntity() {
        return mEntity;
    }
    @NonNull
    public static ListitemHomePowerPlantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemHomePowerPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemHomePowerPlantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_home_power_plant, null, false, component);
    }

    @NonNull
    public static ListitemHomePowerPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemHomePowerPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemHomePowerPlantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_home_power_plant, root, attachToRoot, component);
    }

    public static ListitemHomePowerPlantBinding bind(@NonNull View view) {
        // Wraps a view already inflated from listitem_home_power_plant, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemHomePowerPlantBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemHomePowerPlantBinding) ViewDataBinding.bind(component, view, R.layout.listitem_home_power_plant);
    }

}
