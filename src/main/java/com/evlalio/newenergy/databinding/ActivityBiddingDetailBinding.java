/*
 * Binds the bidding detail layout to a BiddingDetailEntity through typed references to eleven of
 * its views and a bindable mEntity slot. The static inflate and bind factories return an instance
 * tied to activity_bidding_detail. The subclass implements setEntity and the copying of entity
 * values into views. The intended order is to inflate or bind first, then call setEntity, and let
 * the runtime apply the values on its next pass.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.main.core.module.bidding.model.BiddingDetailEntity;

import com.evlalio.newenergy.R;

public abstract class ActivityBiddingDetailBinding extends ViewDataBinding {
  /**
   * Holds the last entity given to setEntity and stays null until then; getEntity returns it
   * unchanged.
   */
  @Bindable
  public BiddingDetailEntity mEntity;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ConstraintLayout nsvContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView applyBiddingView;

  @NonNull
  public final TextView biddingDescView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView toolbarTitleView;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final View line1View;

  @NonNull
  public final Space spaceLine2;

  @NonNull
  public final WebView webView;

  /**
   * Views are stored strictly by argument position, so the subclass must pass them in this order.
   * A swap between two TextViews would compile and silently point fields at the wrong views.
   */
  public ActivityBiddingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDate, ConstraintLayout rlNsv, Toolbar toolbar, TextView tvApplyBidding,
      TextView tvBiddingDesc, TextView tvTitle, TextView tvToolbarTitle, ImageView vLine,
      View vLine1, Space vLine2, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = ivDate;
    this.nsvContainer = rlNsv;
    this.toolbar = toolbar;
    this.applyBiddingView = tvApplyBidding;
    this.biddingDescView = tvBiddingDesc;
    this.titleView = tvTitle;
    this.toolbarTitleView = tvToolbarTitle;
    this.lineView = vLine;
    this.line1View = vLine1;
    this.spaceLine2 = vLine2;
    this.webView = webview;
  }

  /**
   * The subclass records the entity, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setEntity(@Nullable BiddingDetailEntity Entity);

  @Nullable
  public BiddingDetailEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityBiddingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same as calling the deprecated
    // overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBiddingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiddingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is not yet part of any hierarchy.
    return ViewDataBinding.<ActivityBiddingDetailBinding>inflateInternal(inflater, R.layout.activity_bidding_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBiddingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<ActivityBiddingDetailBinding>inflateInternal(inflater, R.layout.activity_bidding_detail, root, attachToRoot, component);
  }

  public static ActivityBiddingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBiddingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of an activity_bidding_detail layout.
    return (ActivityBiddingDetailBinding)bind(component, view, R.layout.activity_bidding_detail);
  }
}
