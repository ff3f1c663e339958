/*
 * Declares the binding for the layout_match_detail_soccer_empty layout. It exposes an image view,
 * the root RelativeLayout and a text view, along with one bindable CountEntity. Static inflate and
 * bind factories build the concrete subclass through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed. setCountEntity is abstract, so the subclass decides how
 * a new entity reaches the views.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.energy.app.ui.match.entity.CountEntity;

import com.evlalio.newenergy.R;

public abstract class LayoutMatchDetailSoccerEmptyBinding extends ViewDataBinding {

  /**
   * The three views are stored once as final fields. localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  public LayoutMatchDetailSoccerEmptyBinding(final Object bindingComponent, final View root,
      final int localFieldCount, ImageView ivDesc, RelativeLayout rlRoot, TextView tvDesc) {
    super(bindingComponent, root, localFieldCount);
    this.ivDesc = ivDesc;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
  }

    @NonNull
  public final ImageView ivDesc;

    @NonNull
  public final RelativeLayout rlRoot;

    @NonNull
  public final TextView tvDesc;

  /**
   * The field is public, so writing it directly skips setCountEntity and any rebind that setter
   * requests.
   */
  @Bindable
  public CountEntity countEntity;

  public abstract void setCountEntity(@Nullable CountEntity countEntity);

  @Nullable
  public CountEntity getCountEntity() {
    return countEntity;
  }

    @NonNull
  public static LayoutMatchDetailSoccerEmptyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static LayoutMatchDetailSoccerEmptyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The cast holds only while this layout resolves to this binding class.
    return (LayoutMatchDetailSoccerEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_match_detail_soccer_empty, root, attachToRoot, bindingComponent);
  }
    @NonNull
  public static LayoutMatchDetailSoccerEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static LayoutMatchDetailSoccerEmptyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent and no attach, so the caller must place getRoot() into a parent itself.
    return (LayoutMatchDetailSoccerEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_match_detail_soccer_empty, null, false, bindingComponent);
  }
  public static LayoutMatchDetailSoccerEmptyBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
    public static LayoutMatchDetailSoccerEmptyBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Resolves the binding for an already inflated view of this layout.
    return (LayoutMatchDetailSoccerEmptyBinding)bind(bindingComponent, view, com.evlalio.newenergy.R.layout.layout_match_detail_soccer_empty);
  }
}
