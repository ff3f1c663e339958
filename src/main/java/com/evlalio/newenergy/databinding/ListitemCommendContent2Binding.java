/*
 * Declares the typed view holder for the listitem_commend_content_2 layout. It holds an ImageView,
 * a title TextView, a separator View and one bindable CommendContentItem. Each static inflate or
 * bind overload ends in ViewDataBinding with that layout id. A concrete subclass implements
 * setEntity and applies the item's title and first image to the views.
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

import news.feed.model.CommendContentItem;

import com.evlalio.newenergy.R;

public abstract class ListitemCommendContent2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  /**
   * Holds the item last passed to setEntity. It is null until then, and getEntity returns it as
   * stored.
   */
  @Bindable
  public CommendContentItem mEntity;

  /**
   * The separator view is kept as a field, but its contents are never set through a bound
   * variable.
   */
  public ListitemCommendContent2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picView = ivPic;
    this.titleText = tvTitle;
    this.lineView = vLine;
  }

  @Nullable
  public CommendContentItem getEntity() {
    return mEntity;
  }

  /**
   * An implementation must store the item and schedule a rebind, otherwise the row keeps its old
   * title and image.
   */
  public abstract void setEntity(@Nullable CommendContentItem entity);

  @NonNull
  public static ListitemCommendContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCommendContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCommendContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_commend_content_2 with the given component.
    return ViewDataBinding.<ListitemCommendContent2Binding>inflateInternal(inflater, R.layout.listitem_commend_content_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemCommendContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCommendContent2Binding>inflateInternal(inflater, R.layout.listitem_commend_content_2, null, false, component);
  }

  public static ListitemCommendContent2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCommendContent2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from listitem_commend_content_2.
    return (ListitemCommendContent2Binding)bind(component, view, R.layout.listitem_commend_content_2);
  }
}
