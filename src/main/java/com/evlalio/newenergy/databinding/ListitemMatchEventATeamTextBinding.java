/*
 * Keeps the icon and text views of a team A event row; no data variable is declared, so callers
 * fill these views directly.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlalio.newenergy.R;

/**
 * One event of team A on the left of the match timeline: its icon and text.
 */
public abstract class ListitemMatchEventATeamTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvEvent;

  protected ListitemMatchEventATeamTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEvent,
      TextView tvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEvent = ivEvent;
    this.tvEvent = tvEvent;
  }

  /**
   * Binds an already inflated view with the default component, checks it against the
   * listitem_match_event_a_team_text layout, and casts the result to this type.
   */
  public static ListitemMatchEventATeamTextBinding bind(@NonNull View view) {
    return (ListitemMatchEventATeamTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_match_event_a_team_text);
  }
}
