/*
 * Declares the views of a refuelling-station row and its one bound variable, the station. The
 * generated subclass fills the logo and text views from it. oilNoLayout gets no value from the
 * binding, so the code that shows oil numbers fills it itself.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.fuel.station.StationResponse;

/**
 * A refuelling station row: logo, name, address, distance, price, and its oil numbers, which the
 * adapter adds to oilNoLayout.
 */
public abstract class ListitemRefuelingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * The binding never writes here, so a recycled row keeps the views added for its previous
   * station unless they are cleared.
   */
  @NonNull
  public final LinearLayout oilNoLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Setting null makes the subclass clear every bound view.
   */
  @Bindable
  public StationResponse.Station mItem;

  protected ListitemRefuelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      LinearLayout oilNoLayout,
      TextView tvAddress,
      TextView tvDistance,
      TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.oilNoLayout = oilNoLayout;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable StationResponse.Station item);

  @Nullable
  public StationResponse.Station getItem() {
    return mItem;
  }
}
