/*
 * Fills an activity list item from an ActivityBean. The logo path goes to
 * ImageBindingAdapters.setImagePath. The name, play time and a "province city" address go to text
 * views. On a full refresh, the root ConstraintLayout also gets a 5 dp corner radius.
 * setActivityEntity marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock, then writes only the groups whose bits were set. The status
 * text view is only looked up and is never given a value.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.energy.app.ui.activity.entity.ActivityBean;
import app.util.ImageBindingAdapters;
import app.util.ResourceUtils;

import com.evlalio.newenergy.R;

public class ListitemActivityBindingImpl extends ListitemActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_status (slot 5) is found by id. Slots 0 to 4 are found by tag, and the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.tv_status, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: for example, tvTitle
        // comes from slot 2 and tvAddress from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 mask for the entity values and the 0x2 mask for the
                // corner radius. setActivityEntity sets only 0x1, so changing the bean does not
                // reapply the radius.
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
        // Only variable id 4 is handled here. Any other id returns false. A non-ActivityBean value
        // throws ClassCastException.
        if (4 == variableId) {
            setActivityEntity((ActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityEntity(@Nullable ActivityBean activityEntity) {
        this.activityEntity = activityEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 4 listeners, then schedules the pass that reads activityEntity.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one bean even if the setter runs meanwhile.
        ActivityBean activityEntity = this.activityEntity;
        java.lang.String activityEntityActLogo = null;
        java.lang.String tvAddressText = null;
        java.lang.String activityEntityName = null;
        java.lang.String activityEntityProvince = null;
        java.lang.String activityEntityCity = null;
        java.lang.String activityEntityPlayTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all five values stay null.
                if (activityEntity != null) {
                    // read activityEntity.name
                    activityEntityName = activityEntity.name;
                    // read activityEntity.act_logo
                    activityEntityActLogo = activityEntity.act_logo;
                    // read activityEntity.province
                    activityEntityProvince = activityEntity.province;
                    // read activityEntity.city
                    activityEntityCity = activityEntity.city;
                    // read activityEntity.play_time
                    activityEntityPlayTime = activityEntity.play_time;
                }


                // read (((activityEntity.province) + (" ")) + (activityEntity.city))
                tvAddressText = (((activityEntityProvince) + (" ")) + (activityEntityCity));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives a null path when there is no bean.
            ImageBindingAdapters.setImagePath(this.ivPic, activityEntityActLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, activityEntityPlayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, activityEntityName);
        }
        // Only the full-refresh bit reaches this block, so the radius is set on the first pass and
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ResourceUtils.setViewRadiusDpInt(this.mboundView0, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
