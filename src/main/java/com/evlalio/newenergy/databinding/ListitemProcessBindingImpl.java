/*
 * Shows a Process in the process list item, with its title in name and its desc in plantCity.
 * setEntity and invalidateAll set dirty bits under this object's lock and request a rebind.
 * executeBindings takes the bits and rewrites the two text views. The image and line views are
 * captured for the superclass but receive no values here.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.energy.main.ui.home.model.Process;

import com.evlalio.newenergy.R;

public class ListitemProcessBindingImpl extends ListitemProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pic and line have no expressions, so they are captured explicitly at slots 3 and 4.
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.v_line_1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two text views at 1 and 2, and pic and line at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the superclass order of pic, name, plantCity, line, so slot 3
        // goes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the two text views that receive values.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.plantCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 so the next pass rewrites the text views.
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
        // Any other id returns false and leaves entity unchanged.
        if (4 == variableId) {
            setEntity((Process) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable Process Entity) {
        this.entity = Entity;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and cleared under the lock, so a setEntity during the pass sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String entityDesc = null;
        Process entity = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, both strings stay null and the text views receive null.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.title;
                    // read entity.desc
                    entityDesc = entity.desc;
                }
        }
        // Same mask as the read block, so either bit rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, entityTitle);
            // desc is written into the view named plantCity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plantCity, entityDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
