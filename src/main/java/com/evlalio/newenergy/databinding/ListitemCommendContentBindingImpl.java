/*
 * Shows a CommendContentItem as a title and an image whose size follows the image path. setEntity
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock, reads the title and the first image, and asks StringUtils.isEmpty about the path. It then
 * picks dp dimensions for the image, sets the image and title, and applies the root radius only on
 * full invalidation.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import news.feed.model.CommendContentItem;
import app.util.ResourceUtils;
import app.util.DimensionBindingAdapters;
import app.util.ImageBindingAdapters;
import app.util.StringUtils;

import com.evlalio.newenergy.R;

public class ListitemCommendContentBindingImpl extends ListitemCommendContentBinding {

    @NonNull
    private final RelativeLayout mboundView0;

    public ListitemCommendContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the title, 2 the image and 3 the separator, which is found by its
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListitemCommendContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the mapping tags of the tag-found views. The id-found separator is left alone.
        this.picView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call the next pass rebinds every view, including the root radius.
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
        if (4 == variableId) {
            // Only variable id 4 maps to setEntity. Other ids return false without side effects.
            setEntity((CommendContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable CommendContentItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 4 and then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false 
            ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means each change is applied once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityTitle = null;
        CommendContentItem entity = mEntity;
        String entityGetFirstImg = null;
        boolean stringUtilsIsEmptyEntityGetFirstImg = false;
        int picViewHeight = 0;
        int picViewWidth = 0;

        // A null entity leaves the image path null, and that null value is what goes to
        // StringUtils.isEmpty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.getTitle()
                    entityTitle = entity.getTitle();
                    // read entity.getFirstImg()
                    entityGetFirstImg = entity.getFirstImg();
                }


                // read StringUtils.isEmpty(entity.getFirstImg())
                stringUtilsIsEmptyEntityGetFirstImg = StringUtils.isEmpty(entityGetFirstImg);
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsEmptyEntityGetFirstImg) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // When isEmpty is true the height is 60, otherwise 80.
                if(stringUtilsIsEmptyEntityGetFirstImg) {
                        picViewHeight = 60;
                }
                else {
                        picViewHeight = 80;
                }
                // When isEmpty is true the width is 0, otherwise 100. A row without an image
                // therefore gets a 0 by 60 image, and a row with a path gets 100 by 80.
                if(stringUtilsIsEmptyEntityGetFirstImg) {
                        picViewWidth = 0;
                }
                else {
                        picViewWidth = 100;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both sizes are applied before the image path, and they are set again on every entity
            // change because they depend on the path.
            DimensionBindingAdapters.setLayoutHeightDp(this.picView, picViewHeight);
            DimensionBindingAdapters.setLayoutWidthDp(this.picView, picViewWidth);
            // The path is passed even when it was judged empty. Only the width of 0 differs in
            // that case.
            ImageBindingAdapters.setImagePath(this.picView, entityGetFirstImg);
            TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The radius depends on no item value, so it is skipped on a plain setEntity.
            ResourceUtils.setViewRadiusDpInt(this.mboundView0, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): StringUtils.isEmpty(entity.getFirstImg()) is false
        flag 3 (0x8L), flag 5 (0x20L): StringUtils.isEmpty(entity.getFirstImg()) is true
    flag mapping end*/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the separator's id to slot 3 because no expression refers to it.
        sViewsWithIds.put(R.id.v_line, 3);
    }
}
