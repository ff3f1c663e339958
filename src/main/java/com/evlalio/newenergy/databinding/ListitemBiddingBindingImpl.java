/*
 * Fills the bidding row from a BiddingDetailEntity. Pending work is tracked in one long of dirty
 * bits: bit 0x1 marks a new entity and bit 0x2 marks a full invalidation. setEntity and
 * invalidateAll set these bits and request a rebind. executeBindings then reads and clears the
 * bits under the object lock and updates only the views the bits cover. The three TextViews show
 * date, a prefixed tag string and title, and the root layout receives a fixed radius setting.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.StringUtils;
import app.main.core.module.bidding.model.BiddingDetailEntity;
import app.util.ResourceUtils;

public class ListitemBiddingBindingImpl extends ListitemBiddingBinding {

    @NonNull
    private final ConstraintLayout mboundView0;

    public ListitemBiddingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into an array by the tags in the layout. Slot 0 is the root, slot 1 the
        // title, slot 2 the date and slot 3 the tag, which is why the indices below are not in
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListitemBiddingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find each bound view.
        this.dateText.setTag(null);
        this.tagText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so that bind on the same view can find it again.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass sets every text and the
        // radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an entity bit set earlier is dropped. That is
                // harmless because 0x2 passes every 0x3 check in executeBindings.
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
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false and changes nothing.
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
        this.mEntity = Entity;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a setEntity call right after construction still
            // rebinds the radius.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false 
            ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setEntity that races with this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityTagStr = null;
        String entityTitle = null;
        String entityDate = null;
        boolean entityTagStrNull = false;
        String tagLabel = null;
        BiddingDetailEntity entity = mEntity;

        // Runs for a new entity (0x1) or a full invalidation (0x2). A null entity leaves all three
        // strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.tagStr
                    entityTagStr = entity.tagStr;
                    // read entity.title
                    entityTitle = entity.title;
                    // read entity.date
                    entityDate = entity.date;
                }


                // read entity.tagStr == null
                entityTagStrNull = (entityTagStr) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityTagStrNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // With a null tagStr the label is the prefix joined with an empty string. For tagStr
        // "solar" it is the prefix followed by "solar".
        if ((dirtyFlags & 0x3L) != 0) {
                // read StringUtils.concat("关键词：", entity.tagStr == null ? "" : entity.tagStr)
                tagLabel = StringUtils.concat("关键词：", entityTagStrNull ? "" : entityTagStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings from a null entity are passed straight to the adapter.
            TextViewBindingAdapter.setText(this.dateText, entityDate);
            TextViewBindingAdapter.setText(this.tagText, tagLabel);
            TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
        // The radius depends on no entity value, so it runs only on full invalidation and not on
        // every setEntity.
        if ((dirtyFlags & 0x2L) != 0) {

            ResourceUtils.setViewRadiusDpInt(this.mboundView0, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.tagStr == null is false
        flag 3 (0x8L): entity.tagStr == null is true
    flag mapping end*/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag, not by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
}
