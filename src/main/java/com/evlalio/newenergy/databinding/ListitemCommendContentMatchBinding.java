/*
 * Declares the typed view holder for the listitem_commend_content_match layout. It holds ten
 * views: a status text, a title, score, logo and name for each of two teams, and two line views.
 * It carries two bindable variables, a CommendMatchItem and a nullable Boolean flag, whose setters
 * are left abstract for a concrete subclass that fills the views. Every inflate and bind overload
 * gives R.layout.listitem_commend_content_match to ViewDataBinding.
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

import news.feed.model.CommendMatchItem;

import com.evlalio.newenergy.R;

public abstract class ListitemCommendContentMatchBinding extends ViewDataBinding {
  /**
   * Team A fields and team B fields mirror each other with the same three view kinds, so any
   * change to one side likely needs the same change to the other.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView teamAScore;

  @NonNull
  public final ImageView teamALogo;

  @NonNull
  public final TextView teamAName;

  @NonNull
  public final TextView teamBScore;

  @NonNull
  public final ImageView teamBLogo;

  @NonNull
  public final TextView teamBName;

  /**
   * The bottom and top lines are plain Views kept for callers. Nothing in this class sets them.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  /**
   * Holds the item last passed to setMatchEntity, which is null until then and returned as is by
   * getMatchEntity.
   */
  @Bindable
  public CommendMatchItem mMatchEntity;

  /**
   * A boxed Boolean, so it has three states: null, true and false. Code reading it must handle
   * null before unboxing.
   */
  @Bindable
  public Boolean mFlag;

  /**
   * The views arrive in the order statusText, titleText, team A score, logo and name, team B
   * score, logo and name, then bottomLine and topLine.
   */
  public ListitemCommendContentMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMatchStatus, TextView tvMatchTitle, TextView tvTeamAScore,
      ImageView ivTeamALogo, TextView tvTeamAName, TextView tvTeamBScore, ImageView ivTeamBLogo,
      TextView tvTeamBName, View vBottomLine, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = tvMatchStatus;
    this.titleText = tvMatchTitle;
    this.teamAScore = tvTeamAScore;
    this.teamALogo = ivTeamALogo;
    this.teamAName = tvTeamAName;
    this.teamBScore = tvTeamBScore;
    this.teamBLogo = ivTeamBLogo;
    this.teamBName = tvTeamBName;
    this.bottomLine = vBottomLine;
    this.topLine = vTopLine;
  }

  @Nullable
  public CommendMatchItem getMatchEntity() {
    return mMatchEntity;
  }

  /**
   * Implementations store the item and schedule a rebind for the match views.
   */
  public abstract void setMatchEntity(@Nullable CommendMatchItem MatchEntity);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  /**
   * Implementations store the flag. Because it is separate from the match item, the two may be set
   * in either order.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @NonNull
  public static ListitemCommendContentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCommendContentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCommendContentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_commend_content_match, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ListitemCommendContentMatchBinding>inflateInternal(inflater, R.layout.listitem_commend_content_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemCommendContentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ListitemCommendContentMatchBinding>inflateInternal(inflater, R.layout.listitem_commend_content_match, null, false, component);
  }

  public static ListitemCommendContentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCommendContentMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to listitem_commend_content_match.
    return (ListitemCommendContentMatchBinding)bind(component, view, R.layout.listitem_commend_content_match);
  }
}
