/*
 * Keeps the title, time and content text views of a message row and the MessageItem behind them;
 * the concrete binding supplies setItem and copies the item's fields into the texts.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.common.core.data.mine.bean.MessageItem;

/**
 * A message row: title, time and text; the adapter colours them by the read mark.
 */
public abstract class ListitemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * getItem returns this field as last stored; the shown subclass writes null texts for a null
   * item.
   */
  @Bindable
  public MessageItem mItem;

  protected ListitemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }
}
