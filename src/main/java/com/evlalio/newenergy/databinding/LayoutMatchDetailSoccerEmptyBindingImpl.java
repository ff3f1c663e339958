/*
 * Shows or hides the empty-state root according to a CountEntity. The root stays VISIBLE when the
 * entity is null, its list is null or the list is empty, and becomes GONE once the list has at
 * least one item. setCountEntity marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * works in steps, and each step records its outcome as a higher bit (0x10 to 0x80) in its local
 * copy of the flags, which the later steps test.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.common.data.match.bean.CountItemEntity;
import base.energy.app.ui.match.entity.CountEntity;

import com.evlalio.newenergy.R;

import java.util.List;

public class LayoutMatchDetailSoccerEmptyBindingImpl extends LayoutMatchDetailSoccerEmptyBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 1 and 2 are found by id. Slot 0 is the root, found by its tag.
    sViewsWithIds.put(R.id.iv_desc, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
  }

  public LayoutMatchDetailSoccerEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: root, image and text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutMatchDetailSoccerEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      ,(ImageView) bindings[1]
      ,(RelativeLayout) bindings[0]
      ,(TextView) bindings[2]
        );
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2L is the full-refresh bit, inside the 0x3 mask that guards every step of executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Only variable id 1 is handled here. Any other id returns false. A non-CountEntity value
    // throws ClassCastException.
    if (1 == variableId) {
      setCountEntity((CountEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCountEntity(@Nullable CountEntity countEntity) {
    this.countEntity = countEntity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property 1 listeners, then schedules the pass that recomputes visibility.
    notifyPropertyChanged(1);
    super.requestRebind();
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
    CountEntity countEntity = this.countEntity;
    List<CountItemEntity> list = null;
    // These defaults mean the root is shown unless a non-empty list is found.
    boolean showEmpty = true;
    int rootVisibility = View.VISIBLE;

    boolean entityNull;
    // Bit 0x40 is added only when an entity exists, so the list is read only in that case.
    if ((dirtyFlags & 0x3L) != 0) {
      entityNull = countEntity == null;
      if (entityNull) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
    }
    else {
      entityNull = false;
    }

    boolean listNull;
    if ((dirtyFlags & 0x40L) != 0) {
      if (countEntity != null) {
        list = countEntity.getList();
      }
      // listNull stays false when the entity is null, because this step is skipped without 0x40.
      listNull = list == null;
    }
    else {
      listNull = false;
    }

    boolean entityOrListNull;
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, a null entity gives entityNull true, so this is true and the size check is
      // skipped. An entity whose list is null also gives true.
      entityOrListNull = entityNull || listNull;
      if (entityOrListNull) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    else {
      entityOrListNull = false;
    }

    boolean listEmpty;
    if ((dirtyFlags & 0x10L) != 0) {
      if (countEntity != null) {
        list = countEntity.getList();
      }
      // Reached only through 0x10, which means both the entity and its list are non-null. A list
      // of 3 items gives false here.
      listEmpty = (list != null ? list.size() : 0) == 0;
    }
    else {
      listEmpty = false;
    }

    // the empty view is shown when there is no entity, no list or an empty list
    if ((dirtyFlags & 0x3L) != 0) {
      if (!entityOrListNull) {
        // Tracing a 3-item list: entityOrListNull is false, so showEmpty becomes false,
        // rootVisibility becomes GONE and bit 0x4 is added. A null entity keeps showEmpty true, so
        // the root stays VISIBLE.
        showEmpty = listEmpty;
      }
      dirtyFlags |= showEmpty ? 0x8L : 0x4L;
      if (!showEmpty) {
        rootVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility is written only when 0x1 or 0x2 was pending.
      this.rlRoot.setVisibility(rootVisibility);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
