/*
 * Declares the typed handle for the power-plant list item: seven view references fixed at
 * construction, plus a bindable entity field that the implementation fills through setEntity. The
 * static inflate and bind helpers all resolve the listitem_power_plant layout and cast the result
 * to this type. Overloads without a component argument supply DataBindingUtil's default component,
 * and those that take one explicitly are deprecated. No view is replaced after construction, so
 * callers may hold these references for the binding's lifetime.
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

public abstract class ListitemPowerPlantBinding extends ViewDataBinding {

  /**
   * The subclass passes its array slots in exactly this parameter order, so swapping two TextView
   * parameters would put values into the wrong views.
   */
  public ListitemPowerPlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvEnergy, TextView tvEnergyDesc, TextView tvIncome,
      TextView tvIncomeDesc, TextView tvName, TextView tvPlantCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = ivPic;
    this.energy = tvEnergy;
    this.energyDesc = tvEnergyDesc;
    this.income = tvIncome;
    this.incomeDesc = tvIncomeDesc;
    this.name = tvName;
    this.plantCity = tvPlantCity;
  }

  /**
   * The shown implementation stores the item, marks it dirty and requests a rebind; assigning the
   * entity field directly does none of that.
   */
  public abstract void setEntity(@Nullable HomePowerPlantItem entity);

  @Nullable
  public HomePowerPlantItem getEntity() {
    return entity;
  }

  /**
   * Public and mutable, but a direct write sets no dirty bit, so no view changes until something
   * else triggers a pass.
   */
  @Bindable
  public HomePowerPlantItem entity;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView energy;

  @NonNull
  public final TextView energyDesc;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeDesc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plantCity;

  @NonNull
  public static ListitemPowerPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPowerPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, so the parent's layout params
    // are not applied to it.
    return (ListitemPowerPlantBinding)inflateInternal(inflater, R.layout.listitem_power_plant,
      null, false, bindingComponent);
  }

  @NonNull
  public static ListitemPowerPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPowerPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root immediately.
    return (ListitemPowerPlantBinding)inflateInternal(inflater, R.layout.listitem_power_plant, root, attachToRoot, bindingComponent);
  }

  public static ListitemPowerPlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPowerPlantBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ListitemPowerPlantBinding)bind(bindingComponent, view, R.layout.listitem_power_plant);
  }
}
