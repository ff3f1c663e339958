/*
 * Declares the title text, the spacer above it and the two bound variables of a section-title row.
 * The generated subclass implements both setters and turns them into view updates.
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
 * A section title of a charging station's details; the first one has no gap above it.
 */
public abstract class ListitemRechargeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The gap above the title; the subclass hides it only when isFirst is exactly true.
   */
  @NonNull
  public final View vTop;

  /**
   * Null counts as not first, so the spacer stays visible until true is set.
   */
  @Bindable
  public Boolean mIsFirst;

  @Bindable
  public StationDetail.Recharge.Title mItem;

  protected ListitemRechargeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setItem(@Nullable StationDetail.Recharge.Title item);

  @Nullable
  public StationDetail.Recharge.Title getItem() {
    return mItem;
  }
}
