/*
 * Shows a CommendContentItem as a title and an image. setEntity sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock, reads getTitle and getFirstImg once, and pushes them into the
 * views. The root layout's radius is set only on full invalidation, and the separator line is
 * never written to.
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
import app.util.ImageBindingAdapters;

import com.evlalio.newenergy.R;

public class ListitemCommendContent2BindingImpl extends ListitemCommendContent2Binding {

    @NonNull
    private final RelativeLayout mboundView0;

    public ListitemCommendContent2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views. Slot 0 is the root, slot 1 the title, slot 2 the image and slot 3 the
        // line, and the line is found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListitemCommendContent2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Only the views found by tag have their tags cleared. The line was found by its id and is
        // left as is.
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
                // The first pass after construction runs with 0x2, so the title, the image and the
                // radius are all applied even while the entity is still null.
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
        // Variable id 4 is the only one handled. Other ids return false.
        if (4 == variableId) {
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
        notifyPropertyChanged(4);
        // The change is announced with the same id 4 before the rebind is requested.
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
            // Changes made after this snapshot set new bits and are picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityTitle = null;
        CommendContentItem entity = mEntity;
        String entityGetFirstImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both the title and the image path stay null and are still
                // passed to the adapters.
                if (entity != null) {
                    // read entity.getTitle()
                    entityTitle = entity.getTitle();
                    // read entity.getFirstImg()
                    entityGetFirstImg = entity.getFirstImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path is passed on as returned by getFirstImg, with no empty check in this
            // layout.
            ImageBindingAdapters.setImagePath(this.picView, entityGetFirstImg);
            TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
        // The radius is applied only under 0x2, so a plain setEntity (0x1) does not apply it
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            ResourceUtils.setViewRadiusDpInt(this.mboundView0, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The line view has no binding expression, so its id is mapped to slot 3 so that
        // mapBindings can still return it.
        sViewsWithIds.put(R.id.v_line, 3);
    }
}
