/*
 * Declares the binding for the listitem_activity layout. It exposes a picture and four text views,
 * along with one bindable ActivityBean. Static inflate and bind factories return the concrete
 * subclass through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed. setActivityEntity is abstract, so the subclass decides how a new bean reaches the views.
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

import base.energy.app.ui.activity.entity.ActivityBean;

import com.evlalio.newenergy.R;

public abstract class ListitemActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is public, so writing it directly skips setActivityEntity and any rebind that setter
   * requests.
   */
  @Bindable
  public ActivityBean activityEntity;

  /**
   * The views are stored once as final fields. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public ListitemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvAddress, TextView tvDate, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivityEntity(@Nullable ActivityBean activityEntity);

  @Nullable
  public ActivityBean getActivityEntity() {
    return activityEntity;
  }

  @NonNull
  public static ListitemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument stands in for a cast, which holds only while this layout resolves to this
    // class.
    return ViewDataBinding.<ListitemActivityBinding>inflateInternal(inflater, R.layout.listitem_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ListitemActivityBinding>inflateInternal(inflater, R.layout.listitem_activity, null, false, component);
  }

  public static ListitemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout.
    return (ListitemActivityBinding)bind(component, view, R.layout.listitem_activity);
  }
}
