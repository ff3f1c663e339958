/*
 * Declares the binding for the head_view_power_plant layout. It holds the seven views the layout
 * exposes, two bindable GoodsEntity variables, and static inflate and bind factories that return a
 * concrete subclass through ViewDataBinding. Overloads without a component use DataBindingUtil's
 * default component, and the deprecated overloads take one explicitly. The setters are abstract,
 * so the subclass decides whether a new value reaches any view.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.energy.app.ui.mall.entity.GoodsEntity;

import com.evlalio.newenergy.R;
import com.evlalio.newenergy.widget.CircleImageView;

public abstract class HeadViewPowerPlantBinding extends ViewDataBinding {

  /**
   * The view references are stored once here and are final. localFieldCount is passed on to
   * ViewDataBinding as the number of observed fields.
   */
  public HeadViewPowerPlantBinding(final Object bindingComponent, final View root, final int localFieldCount

      , CircleImageView ivBgMaintain, CircleImageView ivGoOrder, RelativeLayout rlGoOrder, RelativeLayout rlMaintain, LinearLayout rlService, TextView tvGoOrder, TextView tvMaintain) {
    super(bindingComponent, root, localFieldCount);
    this.ivBgMaintain = ivBgMaintain;
    this.ivGoOrder = ivGoOrder;
    this.rlGoOrder = rlGoOrder;
    this.rlMaintain = rlMaintain;
    this.rlService = rlService;
    this.tvGoOrder = tvGoOrder;
    this.tvMaintain = tvMaintain;
  }

  @NonNull
  public final CircleImageView ivBgMaintain;

  @NonNull
  public final CircleImageView ivGoOrder;

  @NonNull
  public final RelativeLayout rlGoOrder;

  @NonNull
  public final RelativeLayout rlMaintain;

  @NonNull
  public final LinearLayout rlService;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvMaintain;

  /**
   * The field is public, so writing it directly skips the setter and any flag or rebind work a
   * subclass does there.
   */
  @Bindable
  public GoodsEntity maintainEntity;

  @Bindable
  public GoodsEntity goOrderEntity;

  /**
   * Implementations store the value; whether that also triggers a rebind is up to the subclass.
   */
  public abstract void setMaintainEntity(@Nullable GoodsEntity maintainEntity);

  @Nullable
  public GoodsEntity getMaintainEntity() {
    return maintainEntity;
  }

  public abstract void setGoOrderEntity(@Nullable GoodsEntity goOrderEntity);

  @Nullable
  public GoodsEntity getGoOrderEntity() {
    return goOrderEntity;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static HeadViewPowerPlantBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadViewPowerPlantBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast
    // holds as long as that layout maps to this class.
    return (HeadViewPowerPlantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_view_power_plant, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeadViewPowerPlantBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadViewPowerPlantBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return (HeadViewPowerPlantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_view_power_plant, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static HeadViewPowerPlantBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadViewPowerPlantBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // ViewDataBinding's bind resolves the binding for this view and layout id. The cast fails if
    // the view came from a different layout.
    return (HeadViewPowerPlantBinding)bind(bindingComponent, view, com.evlalio.newenergy.R.layout.head_view_power_plant);
  }
}
