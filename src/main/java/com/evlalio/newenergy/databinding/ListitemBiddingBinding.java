/*
 * Declares the typed view holder for the listitem_bidding layout. It holds three TextView
 * references for date, tag and title, plus one bindable BiddingDetailEntity. Every static inflate
 * and bind overload ends in ViewDataBinding with R.layout.listitem_bidding. A concrete subclass
 * implements setEntity and copies the entity into the views on the next binding pass, so callers
 * create the binding first and then call setEntity.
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

import app.main.core.module.bidding.model.BiddingDetailEntity;

import com.evlalio.newenergy.R;

public abstract class ListitemBiddingBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value given to setEntity. It stays null until then, and getEntity returns it as
   * stored.
   */
  @Bindable
  public BiddingDetailEntity mEntity;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The three
   * views are kept exactly as passed.
   */
  public ListitemBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDate, TextView ivTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = ivDate;
    this.tagText = ivTag;
    this.titleText = tvTitle;
  }

  @Nullable
  public BiddingDetailEntity getEntity() {
    return mEntity;
  }

  /**
   * An implementation must store the entity and also schedule a rebind. Assigning mEntity alone
   * would leave the TextViews showing old values.
   */
  public abstract void setEntity(@Nullable BiddingDetailEntity entity);

  @NonNull
  public static ListitemBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method returns a binding only for listitem_bidding.
    return ViewDataBinding.<ListitemBiddingBinding>inflateInternal(inflater, R.layout.listitem_bidding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemBiddingBinding>inflateInternal(inflater, R.layout.listitem_bidding, null, false, component);
  }

  public static ListitemBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is listitem_bidding.
    return (ListitemBiddingBinding)bind(component, view, R.layout.listitem_bidding);
  }
}
