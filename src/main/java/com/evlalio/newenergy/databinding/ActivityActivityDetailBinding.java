/*
 * Binds the activity detail layout to an ActivityBean through typed references to eleven of its
 * views and a bindable mEntity slot. The static inflate and bind factories return an instance tied
 * to activity_activity_detail. The subclass supplies setEntity and the code that copies bean
 * values into the views. Callers inflate or bind first and then call setEntity, after which the
 * data binding runtime applies the pending values.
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

import base.energy.app.ui.activity.entity.ActivityBean;

import com.evlalio.newenergy.R;

public abstract class ActivityActivityDetailBinding extends ViewDataBinding {
  /**
   * Holds the last bean passed to setEntity and stays null until then; getEntity returns it
   * unchanged.
   */
  @Bindable
  public ActivityBean mEntity;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ConstraintLayout nsvContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView toolbarTitleView;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final View line1View;

  @NonNull
  public final WebView webView;

  /**
   * Each view argument is stored into the field at the same position, so the subclass must pass
   * views in exactly this order. A swapped pair of the same type would still compile and put the
   * wrong view behind a field.
   */
  public ActivityActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ConstraintLayout rlNsv, Toolbar toolbar, TextView tvAddress, TextView tvDate,
      TextView tvStatus, TextView tvTitle, TextView tvToolbarTitle, ImageView vLine, View vLine1,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = ivPic;
    this.nsvContainer = rlNsv;
    this.toolbar = toolbar;
    this.addressView = tvAddress;
    this.dateView = tvDate;
    this.statusView = tvStatus;
    this.titleView = tvTitle;
    this.toolbarTitleView = tvToolbarTitle;
    this.lineView = vLine;
    this.line1View = vLine1;
    this.webView = webview;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setEntity(@Nullable ActivityBean Entity);

  @Nullable
  public ActivityBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this overload matches the deprecated one
    // called with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityActivityDetailBinding>inflateInternal(inflater, R.layout.activity_activity_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityDetailBinding>inflateInternal(inflater, R.layout.activity_activity_detail, root, attachToRoot, component);
  }

  public static ActivityActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_activity_detail layout.
    return (ActivityActivityDetailBinding)bind(component, view, R.layout.activity_activity_detail);
  }
}
