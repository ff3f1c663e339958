/*
 * Declares the typed handle for the Q&A list item: four text views and a CircleImageView fixed at
 * construction, plus a bindable QaItem held in mEntity that the implementation fills through
 * setEntity. The static inflate and bind helpers all resolve listitem_qa and cast the result to
 * this type. Overloads without a component argument use the default component, and those that take
 * one are deprecated.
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

import app.common.data.qa.model.entity.QaItem;

import com.evlalio.newenergy.R;
import com.evlalio.newenergy.widget.CircleImageView;

public abstract class ListitemQaBinding extends ViewDataBinding {

  /**
   * ivTime is declared as a TextView, not an image view, and is stored in time; the subclass's
   * array casts must match this parameter order.
   */
  public ListitemQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTime, CircleImageView ivUserHead, TextView tvContent, TextView tvNickName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = ivTime;
    this.userHead = ivUserHead;
    this.content = tvContent;
    this.nickName = tvNickName;
    this.title = tvTitle;
  }

  /**
   * The field is mEntity, not entity, so code that uses getEntity or setEntity and not the field
   * avoids any mismatch between the two names.
   */
  public abstract void setEntity(@Nullable QaItem entity);

  @Nullable
  public QaItem getEntity() {
    return mEntity;
  }

  /**
   * A direct write sets no dirty state, so no pass is triggered by it.
   */
  @Bindable
  public QaItem mEntity;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView title;

  @NonNull
  public static ListitemQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root without the parent's layout
    // params.
    return (ListitemQaBinding)inflateInternal(inflater, R.layout.listitem_qa, null, false, bindingComponent);
  }

  @NonNull
  public static ListitemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root at once.
    return (ListitemQaBinding)inflateInternal(inflater, R.layout.listitem_qa, root, attachToRoot, bindingComponent);
  }

  public static ListitemQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemQaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from listitem_qa.
    return (ListitemQaBinding)bind(bindingComponent, view, R.layout.listitem_qa);
  }
}
