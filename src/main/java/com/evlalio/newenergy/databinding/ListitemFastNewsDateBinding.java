/*
 * Declares the date header's text and line views with two bindable inputs, an isFirst flag and the
 * FastNewsDate item. The views are set once in the constructor. The setters are abstract, so
 * storing the inputs is left to the subclass, and the getters return them, null included.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsDate;

/**
 * The date header of the fast news timeline; the first one has no line above it.
 */
public abstract class ListitemFastNewsDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vLine;

  @Bindable
  public Boolean mIsFirst;

  @Bindable
  public FastNewsDate mItem;

  /**
   * tvDate comes before vLine here; the subclass must cast its slots in this order.
   */
  protected ListitemFastNewsDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.vLine = vLine;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setItem(@Nullable FastNewsDate item);

  @Nullable
  public FastNewsDate getItem() {
    return mItem;
  }
}
