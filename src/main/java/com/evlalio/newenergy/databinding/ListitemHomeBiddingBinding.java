/*
 * Holds the three text views of a bidding row and the BiddingDetailEntity shown in it; a subclass
 * supplies setEntity, and getEntity reads back whatever mEntity last held.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.main.core.module.bidding.model.BiddingDetailEntity;

/**
 * Base for the home bidding row: title, date and status of a bidding notice.
 */
public abstract class ListitemHomeBiddingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  public BiddingDetailEntity mEntity;

  /**
   * The views arrive already found, and the base only keeps them in final fields so that callers
   * can reach them without lookups.
   */
  protected ListitemHomeBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvTitle,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
  }

  public abstract void setEntity(@Nullable BiddingDetailEntity entity);

  @Nullable
  public BiddingDetailEntity getEntity() {
    return mEntity;
  }
}
