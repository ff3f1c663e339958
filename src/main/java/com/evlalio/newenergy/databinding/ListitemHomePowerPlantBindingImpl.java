/*
 * Fills a power plant row from a HomePowerPlantItem: the name with a fixed suffix, today's energy
 * with a kWH unit, the city, and the first plant image. It also sets a corner radius on the row
 * root. setEntity sets bit 0x1 and invalidateAll sets bit 0x2, both under the object's lock, and
 * each requests a rebind. executeBindings copies and clears those bits, derives the strings and
 * the image path, and writes them into four views. The rank image, rank number, income and energy
 * description views are mapped by id only and are never written here.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils;
import app.energy.main.ui.home.model.HomePowerPlantItem;
import app.util.ResourceUtils;
import app.util.ImageBindingAdapters;

public class ListitemHomePowerPlantBindingImpl extends ListitemHomePowerPlantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no expressions, so they are mapped by id into slots 5 to 8. The
        // earlier slots hold the root (0), the picture (1), the name (2), the city text (3) and
        // the energy text (4).
        sViewsWithIds.put(com.evlalio.newenergy.R.id.iv_rank, 5);
        sViewsWithIds.put(com.evlalio.newenergy.R.id.tv_rank_no, 6);
        sViewsWithIds.put(com.evlalio.newenergy.R.id.tv_income, 7);
        sViewsWithIds.put(com.evlalio.newenergy.R.id.tv_energy_desc, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListitemHomePowerPlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemHomePowerPlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. Slot 3 feeds tvIncomeDesc, which later shows the city,
        // and slot 7 feeds tvIncome, which nothing here writes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the five views that have expressions carried mapping tags, so only they are
        // cleared.
        this.ivPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEnergy.setTag(null);
        this.tvIncomeDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x2. That bit also lies inside the 0x3 data
                // mask, so one pass rewrites the texts and image and sets the radius.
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
        // Only id 4 is accepted. Other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // 4 is the id of the entity variable
        if (4 == variableId) {
            setEntity((HomePowerPlantItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable HomePowerPlantItem Entity) {
        // The field is set first, then bit 0x1, then the property notice and the rebind request. A
        // pass that sees the bit therefore reads the new entity.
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
            // Copying and clearing under one lock keeps a setEntity that runs during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        HomePowerPlantItem entity = mEntity;
        java.lang.String entityPlantCity = null;
        java.lang.String concatStringEntityNamePlantStr = null;
        HomePowerPlantItem.PlantImage entityPlantImages0 = null;
        java.util.List<HomePowerPlantItem.PlantImage> entityPlantImages = null;
        java.lang.String entityPlantImagesImage = null;
        java.lang.String concatStringEntityTodayEnergyKwh = null;
        java.lang.String entityTodayEnergy = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, every read is skipped and name, image list, city and energy
                // stay null.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.name;
                    // read entity.plant_images
                    entityPlantImages = entity.plant_images;
                    // read entity.plant_city
                    entityPlantCity = entity.plant_city;
                    // read entity.today_energy
                    entityTodayEnergy = entity.today_energy;
                }


                // Both strings are built on every pass with either bit set, even when the entity
                // is null. The name goes first, then the fixed suffix.
                concatStringEntityNamePlantStr = StringUtils.concat(entityName, "\u7684\u7535\u7ad9");
                concatStringEntityTodayEnergyKwh = StringUtils.concat(entityTodayEnergy, "kWH");


                if (entityPlantImages != null) {
                    // read entity.plant_images[0]
                    entityPlantImages0 = androidx.databinding.ViewDataBinding.getFromList(entityPlantImages, 0);
                }


                // Also covers a list whose first element is null, which leaves the image path
                // null.
                if (entityPlantImages0 != null) {
                    // read entity.plant_images[0].image
                    entityPlantImagesImage = entityPlantImages0.image;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.setImagePath(this.ivPic, entityPlantImagesImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnergy, concatStringEntityTodayEnergyKwh);
            // The plant's city is written into the view named tvIncomeDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeDesc, entityPlantCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, concatStringEntityNamePlantStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll. A new entity alone leaves the radius as it was.
            ResourceUtils.setViewRadiusDpInt(this.rootLayout, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
