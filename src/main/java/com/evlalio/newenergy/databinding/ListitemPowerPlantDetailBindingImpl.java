/*
 * Shows one PlantEnergy row: the power value with a unit suffix in content and the time in date.
 * setEntity stores the item and sets dirty bit 0x1. invalidateAll, which the constructor calls,
 * sets bit 0x2. executeBindings takes and clears the flags under this object's lock and rewrites
 * both text views when either bit is set. A null power is shown as "0" before the suffix is added.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.StringUtils;
import app.energy.main.ui.home.model.PlantEnergy;

public class ListitemPowerPlantDetailBindingImpl extends ListitemPowerPlantDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so the three slots hold only the root and the two text views, as
        // the constructor's casts show.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemPowerPlantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemPowerPlantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes content and slot 1 becomes date; these indices must stay in step with the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 so the next pass rewrites both views.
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
        // Any other id returns false without touching entity.
        if (4 == variableId) {
            setEntity((PlantEnergy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable PlantEnergy Entity) {
        this.entity = Entity;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit set earlier.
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
            // Copy and clear under the lock, so a setEntity during the pass sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPowerOrZero = null;
        java.lang.String entityPower = null;
        java.lang.String entityTime = null;
        java.lang.String entityPowerJavaLangStringSuffixKWh = null;
        boolean entityPowerNull = false;
        PlantEnergy entity = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, power and time stay null; power then takes the "0" branch,
                // so content gets concat("0", "kWh") and date receives null.
                if (entity != null) {
                    // read entity.power
                    entityPower = entity.power;
                    // read entity.time
                    entityTime = entity.time;
                }


                // read (entity.power) == (null)
                entityPowerNull = (entityPower) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityPowerNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (entity.power) == (null) ? "0" : entity.power
                entityPowerOrZero = ((entityPowerNull) ? ("0") : (entityPower));


                // read StringUtils.concat((entity.power) == (null) ? "0" : entity.power, "kWh")
                entityPowerJavaLangStringSuffixKWh = StringUtils.concat(entityPowerOrZero, "kWh");
        }
        // Uses the same mask as the compute block, so the views are written only when the strings
        // were just built.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a power of "12.5" produces concat("12.5", "kWh"), and a null power produces
            // concat("0", "kWh").
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, entityPowerJavaLangStringSuffixKWh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, entityTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
