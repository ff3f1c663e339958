/*
 * Declares the typed handle for the power-plant detail row: two text views fixed at construction
 * and a bindable PlantEnergy field that the implementation fills through setEntity. Every static
 * inflate and bind helper resolves listitem_power_plant_detail and casts the result to this type.
 * Overloads without a component argument supply the default component, and the ones that take it
 * explicitly are deprecated.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.energy.main.ui.home.model.PlantEnergy;

import com.evlalio.newenergy.R;

public abstract class ListitemPowerPlantDetailBinding extends ViewDataBinding {

  /**
   * content comes before date here, while the subclass passes slot 2 and then slot 1, so this
   * order and those casts must change together.
   */
  public ListitemPowerPlantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = tvContent;
    this.date = tvDate;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind; a direct write to entity does
   * neither.
   */
  public abstract void setEntity(@Nullable PlantEnergy entity);

  @Nullable
  public PlantEnergy getEntity() {
    return entity;
  }

  @Bindable
  public PlantEnergy entity;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public static ListitemPowerPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPowerPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached root without the parent's layout
    // params.
    return (ListitemPowerPlantDetailBinding)inflateInternal(inflater, R.layout.listitem_power_plant_detail,
      null, false, bindingComponent);
  }

  @NonNull
  public static ListitemPowerPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPowerPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListitemPowerPlantDetailBinding)inflateInternal(inflater, R.layout.listitem_power_plant_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  public static ListitemPowerPlantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPowerPlantDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListitemPowerPlantDetailBinding)bind(bindingComponent, view, R.layout.listitem_power_plant_detail);
  }
}
