/*
 * Keeps the two event columns, the minute text, and the line pieces above and below it. It also
 * holds the isFirst and isLast flags that decide whether those pieces show. The concrete binding
 * supplies the setters, and the getters return the stored Boolean, which may be null.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One minute of the match timeline: team A's events, the minute, team B's events. The line
 * stops at the first and the last minute.
 */
public abstract class ListitemMatchEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTeamA;

  @NonNull
  public final LinearLayout llTeamB;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  /**
   * The shown subclass treats null as false, so an unset flag keeps the top line visible.
   */
  @Bindable
  public Boolean mIsFirst;

  /**
   * The same null rule applies to the bottom line.
   */
  @Bindable
  public Boolean mIsLast;

  protected ListitemMatchEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTeamA,
      LinearLayout llTeamB,
      TextView tvMinute,
      View vBottomLine,
      View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTeamA = llTeamA;
    this.llTeamB = llTeamB;
    this.tvMinute = tvMinute;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }
}
