/*
 * Keeps a home article row's picture and title in step with an ArticleSummary and rounds the
 * picture and the row root. setEntity sets bit 0x1 and invalidateAll sets bit 0x2, each under the
 * object's lock, then a rebind is requested. executeBindings copies and clears the bits, then
 * builds the image path by joining a fixed upload prefix with the entity's picture name. It hands
 * that path to the picture view and the title to the text view. Rounding runs only on 0x2, while
 * the picture and title are written on either bit.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils;
import news.feed.model.ArticleSummary;
import app.util.ResourceUtils;
import app.util.ImageBindingAdapters;

public class ListitemHomeInfoBindingImpl extends ListitemHomeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider line has no bound expression, so it is found by its id and placed in slot 3.
        // Slot 0 is the root, 1 the title and 2 the picture.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evlalio.newenergy.R.id.v_line, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListitemHomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot that mapBindings filled. If the layout changes which view sits
     * in which slot, these casts must change with it.
     */
    private ListitemHomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x2, which both masks in executeBindings cover,
                // so one pass redraws everything.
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
        // Only id 4 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 4 is the id of the entity variable
        if (4 == variableId) {
            setEntity((ArticleSummary) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ArticleSummary Entity) {
        // The entity is stored before bit 0x1 is set, so the next pass reads the new value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under one lock keeps a concurrent setEntity from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPic = null;
        java.lang.String entityTitle = null;
        ArticleSummary entity = mEntity;
        java.lang.String concatStringPicEntityPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.pic
                    entityPic = entity.pic;
                    // read entity.title
                    entityTitle = entity.title;
                }


                // Built on either bit whether or not the entity is null, with the picture name
                // placed after the fixed prefix.
                concatStringPicEntityPic = StringUtils.concat("http://203.0.113.10/upload/", entityPic);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both views get the same value, 5. The calls are skipped when only the entity
            // changed.
            ResourceUtils.setViewRadiusDpInt(this.ivPic, 5);
            ResourceUtils.setViewRadiusDpInt(this.rootLayout, 5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.setImagePath(this.ivPic, concatStringPicEntityPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
