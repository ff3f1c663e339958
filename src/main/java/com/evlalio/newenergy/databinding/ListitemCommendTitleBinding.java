/*
 * Declares the title row's two views and its two bindable inputs, a Boolean flag and a
 * CommendTitleItem. The views are fixed at construction. The setters are abstract, so storing the
 * inputs is left to the subclass, and the getters return the stored values, which may be null.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import news.feed.model.CommendTitleItem;

/**
 * The title row of the recommend list: its text, and a gap above it that the first row leaves out.
 */
public abstract class ListitemCommendTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Boxed, so besides true and false it can hold null when no flag has been set.
   */
  @Bindable
  public Boolean mFlag;

  @Bindable
  public CommendTitleItem mEntity;

  protected ListitemCommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  public abstract void setEntity(@Nullable CommendTitleItem entity);

  @Nullable
  public CommendTitleItem getEntity() {
    return mEntity;
  }
}
