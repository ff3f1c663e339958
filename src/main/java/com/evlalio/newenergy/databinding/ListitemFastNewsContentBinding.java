/*
 * Declares a fast news entry's time, text and line views with two bindable inputs, an isFirst flag
 * and the FastNewsContent item. The views are fixed at construction. The setters are abstract, so
 * storing the inputs is left to the subclass, and the getters return them, null included.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsContent;

/**
 * A fast news entry on the timeline: its time and text; the first one has no line above it.
 */
public abstract class ListitemFastNewsContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mIsFirst;

  @Bindable
  public FastNewsContent mItem;

  protected ListitemFastNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTime,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setItem(@Nullable FastNewsContent item);

  @Nullable
  public FastNewsContent getItem() {
    return mItem;
  }
}
