/*
 * Declares the typed handle for the process list item: an image, two text views and a plain line
 * view fixed at construction, plus a bindable Process field that the implementation fills through
 * setEntity. The static inflate and bind helpers all resolve listitem_process and cast the result
 * to this type. The overloads without a component use DataBindingUtil's default component, and
 * those that take one are deprecated.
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

import app.energy.main.ui.home.model.Process;

import com.evlalio.newenergy.R;

public abstract class ListitemProcessBinding extends ViewDataBinding {

  /**
   * vLine1 is typed only as View, so any view class in that slot is accepted; the subclass casts
   * slot 4 to View for it.
   */
  public ListitemProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvName, TextView tvPlantCity, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = ivPic;
    this.name = tvName;
    this.plantCity = tvPlantCity;
    this.line = vLine1;
  }

  /**
   * The shown implementation stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setEntity(@Nullable Process entity);

  @Nullable
  public Process getEntity() {
    return entity;
  }

  /**
   * A direct assignment skips the dirty bit, so the views keep their old text until some other
   * call triggers a pass.
   */
  @Bindable
  public Process entity;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plantCity;

  @NonNull
  public final View line;

  @NonNull
  public static ListitemProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root.
    return (ListitemProcessBinding)inflateInternal(inflater, R.layout.listitem_process, null, false, bindingComponent);
  }

  @NonNull
  public static ListitemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListitemProcessBinding)inflateInternal(inflater, R.layout.listitem_process, root, attachToRoot, bindingComponent);
  }

  public static ListitemProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProcessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from listitem_process.
    return (ListitemProcessBinding)bind(bindingComponent, view, R.layout.listitem_process);
  }
}
