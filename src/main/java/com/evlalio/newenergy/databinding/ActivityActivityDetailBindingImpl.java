/*
 * Pushes an ActivityBean's name, logo, place and play time into four views of the activity detail
 * layout. Changes are tracked as bits in mDirtyFlags: setEntity and invalidateAll raise bits and
 * request a rebind. executeBindings later snapshots and clears those bits, reads the bean once and
 * writes every bound view together. The constructor resolves the view slots, hands them to the
 * parent's fields and forces a first full pass.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.energy.app.ui.activity.entity.ActivityBean;
import app.util.ImageBindingAdapters;

import com.evlalio.newenergy.R;

public class ActivityActivityDetailBindingImpl extends ActivityActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by tag fill slots 5 to 11. Slots 1 to 4 are the bound
        // views and slot 0 is the root, all read from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_nsv, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.v_line_1, 9);
        sViewsWithIds.put(R.id.webview, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, cover the highest index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must line up with the parent constructor's parameters, e.g. slot 1
        // becomes picture and slot 4 becomes addressView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.webkit.WebView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.picture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are bound even if setEntity is never called; with a
        // null bean every bound view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any other pending bit is replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every bound view is rewritten.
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
        // Only variable id 4 is handled; any other id leaves the binding untouched and returns
        // false so the caller knows it was not applied.
        if (4 == variableId) {
            setEntity((ActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ActivityBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change with the same id 4 that setVariable accepts, then schedules a rebind;
        // the views change only when executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the local field count of 0 given to the
        // parent, so field changes never start a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setEntity arriving while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityBean entity = mEntity;
        java.lang.String entityProvinceCity = null;
        java.lang.String entityProvince = null;
        java.lang.String entityAct_logo = null;
        java.lang.String entityCity = null;
        java.lang.String entityName = null;
        java.lang.String entityPlay_time = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the five read strings null. Province and city are joined with
                // one space, e.g. "A" and "B" give "A B".
                if (entity != null) {
                    // read entity.name
                    entityName = entity.name;
                    // read entity.act_logo
                    entityAct_logo = entity.act_logo;
                    // read entity.province
                    entityProvince = entity.province;
                    // read entity.city
                    entityCity = entity.city;
                    // read entity.play_time
                    entityPlay_time = entity.play_time;
                }


                // read (entity.province + " ") + entity.city
                entityProvinceCity = ((entityProvince) + (" "))
                    + (entityCity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.setImagePath(this.picture, entityAct_logo);
            // The address view shows the joined province and city text, not either field alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, entityProvinceCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, entityPlay_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, entityName);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces that with 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
