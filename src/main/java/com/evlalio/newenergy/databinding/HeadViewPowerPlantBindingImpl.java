/*
 * Concrete binding for the power plant header. It maps eight view slots into the parent's fields
 * and keeps the root RelativeLayout in a private field. Its only binding work is giving the
 * rlService container a 5 dp corner radius on a full refresh. The two GoodsEntity setters only
 * store the value: they set no dirty bit and request no rebind, so setting either entity changes
 * no view. Bit 0x4 is the only flag executeBindings tests.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import base.energy.app.ui.mall.entity.GoodsEntity;
import app.util.ResourceUtils;

import com.evlalio.newenergy.R;
import com.evlalio.newenergy.widget.CircleImageView;

public class HeadViewPowerPlantBindingImpl extends HeadViewPowerPlantBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are found by id. Slot 0 (the root) and slot 1 (rlService) are the tagged views
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.rl_maintain, 2);
    sViewsWithIds.put(R.id.iv_bg_maintain, 3);
    sViewsWithIds.put(R.id.tv_maintain, 4);
    sViewsWithIds.put(R.id.rl_go_order, 5);
    sViewsWithIds.put(R.id.iv_go_order, 6);
    sViewsWithIds.put(R.id.tv_go_order, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public HeadViewPowerPlantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the number of slots mapBindings fills, matching the highest index used, which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HeadViewPowerPlantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(CircleImageView) bindings[3]
        ,(CircleImageView) bindings[6]
        ,(RelativeLayout) bindings[5]
        ,(RelativeLayout) bindings[2]
        ,(LinearLayout) bindings[1]
        ,(TextView) bindings[7]
        ,(TextView) bindings[4]
        );
    // Slot 0 goes into a private field because the parent constructor has no parameter for the
    // root container.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlService.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit executeBindings checks, so this assignment is what makes the corner radius
      // apply on the next pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 5 and 6 select the two entities. Any other id returns false. A non-GoodsEntity value
    // throws ClassCastException.
    if (5 == variableId) {
      setMaintainEntity((GoodsEntity) variable);
    }
    else if (6 == variableId) {
      setGoOrderEntity((GoodsEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMaintainEntity(@Nullable GoodsEntity MaintainEntity) {
    // Stores only: no flag, no notifyPropertyChanged and no requestRebind, so no view reads this
    // value here.
    this.maintainEntity = MaintainEntity;
  }
  @Override
  public void setGoOrderEntity(@Nullable GoodsEntity GoOrderEntity) {
    this.goOrderEntity = GoOrderEntity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Passes on the first run because both the all-ones start value and invalidateAll include 0x4.
    // A pass without that bit changes nothing.
    if ((dirtyFlags & 0x4L) != 0) {

      ResourceUtils.setViewRadiusDpInt(this.rlService, 5);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
