/*
 * Keeps the name and value text views of a station detail line, together with the
 * StationDetail.Recharge.Title.Detail item they show. The subclass supplies setItem, and getItem
 * returns the field as last stored.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.fuel.station.StationDetail;

/**
 * A name and value line under a section title of a charging station's details.
 */
public abstract class ListitemRechargeDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @Bindable
  public StationDetail.Recharge.Title.Detail mItem;

  /**
   * Both views must be passed in name, value order; they are stored once in final fields.
   */
  protected ListitemRechargeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable StationDetail.Recharge.Title.Detail item);

  @Nullable
  public StationDetail.Recharge.Title.Detail getItem() {
    return mItem;
  }
}
