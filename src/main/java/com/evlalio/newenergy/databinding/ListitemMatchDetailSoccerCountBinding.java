/*
 * Keeps the two progress bars and three text views of a statistic row, together with the
 * CountItemEntity they show. The concrete binding supplies setItem and fills the texts, while
 * getItem returns the mItem field as last stored.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.core.common.data.match.bean.CountItemEntity;

/**
 * A statistic of a match: its name, each team's value, and a bar per team that the adapter draws.
 */
public abstract class ListitemMatchDetailSoccerCountBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarA;

  @NonNull
  public final ProgressBar progressBarB;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValueA;

  @NonNull
  public final TextView tvValueB;

  /**
   * In the shown subclass, a null item leaves the name empty and shows 0 for both values.
   */
  @Bindable
  public CountItemEntity mItem;

  /**
   * A subclass must pass its found views in exactly this order, the two bars first and the three
   * texts after.
   */
  protected ListitemMatchDetailSoccerCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarA,
      ProgressBar progressBarB,
      TextView tvName,
      TextView tvValueA,
      TextView tvValueB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarA = progressBarA;
    this.progressBarB = progressBarB;
    this.tvName = tvName;
    this.tvValueA = tvValueA;
    this.tvValueB = tvValueB;
  }

  public abstract void setItem(@Nullable CountItemEntity item);

  @Nullable
  public CountItemEntity getItem() {
    return mItem;
  }
}
