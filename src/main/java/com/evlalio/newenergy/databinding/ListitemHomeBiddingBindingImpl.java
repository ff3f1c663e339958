/*
 * Keeps one list row's date, title and status text views in step with a BiddingDetailEntity, and
 * sets a corner radius on the row's root layout. Both setEntity and invalidateAll record what
 * changed as bits in mDirtyFlags while holding the object's lock, and then request a rebind.
 * executeBindings later copies and clears those bits, reads the entity and writes its strings into
 * the views. Bit 0x1 means the entity changed and bit 0x2 means a full redraw. Text is written on
 * either bit, but the radius is set only on 0x2.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.core.module.bidding.model.BiddingDetailEntity;
import app.util.ResourceUtils;

/**
 * Binds a bidding entry's title, date and status into one list row and rounds the row's corners.
 */
public class ListitemHomeBiddingBindingImpl extends ListitemHomeBiddingBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views captured by id alone,
     * so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListitemHomeBiddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the date and 3 the status. The casts in
        // the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. The super call passes date, title and status in
     * the order the base constructor declares them, which is not the slot order.
     */
    private ListitemHomeBiddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried for mapping, so the tag is free again once the
        // view is stored.
        this.tvDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the full-redraw bit, so the first pass writes the texts and sets the radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. 0x2 also falls inside the
                // 0x3 text mask, so a single pass redraws everything.
                mDirtyFlags = 0x2L;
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
        // Any id other than 4 returns false and leaves the binding unchanged. An object under id 4
        // that is not a BiddingDetailEntity fails the cast.
        boolean variableSet = true;
        // 4 is the id of the entity variable
        if (4 == variableId) {
            setEntity((BiddingDetailEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable BiddingDetailEntity Entity) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit also reads the
        // new entity. notifyPropertyChanged(4) then tells property listeners that the entity
        // changed.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock. A setter that runs during this pass
            // sets its bit again and gets its own next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        BiddingDetailEntity entity = mEntity;
        java.lang.String entityDate = null;
        java.lang.String entityStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the strings null, and the three views are then given null text.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.title;
                    // read entity.date
                    entityDate = entity.date;
                    entityStatus = entity.status;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, entityStatus);
        }
        // Example: a later setEntity leaves only 0x1 set, so 0x1 & 0x2 is 0. The texts change and
        // this radius call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            ResourceUtils.setViewRadiusDp(this.rootLayout, 2.5F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
