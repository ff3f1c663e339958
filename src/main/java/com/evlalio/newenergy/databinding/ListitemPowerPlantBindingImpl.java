/*
 * Fills the power-plant list item from a HomePowerPlantItem. setEntity stores the item, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and the constructor calls it so that
 * the first pass also runs. executeBindings copies and clears the flags under this object's lock,
 * then, if either bit is set, reads the item's fields, builds display strings with fixed suffixes
 * and writes them and the first plant image into the views. Only bit 0x2 also rounds the root's
 * corners, so that styling runs on a full invalidation and not on every entity change.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.StringUtils;
import app.energy.main.ui.home.model.HomePowerPlantItem;
import app.util.ResourceUtils;
import app.util.ImageBindingAdapters;

import com.evlalio.newenergy.R;

public class ListitemPowerPlantBindingImpl extends ListitemPowerPlantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two description views have no expressions, but they are captured at slots 6 and 7 so
        // the superclass can still expose them.
        sViewsWithIds.put(R.id.tv_income_desc, 6);
        sViewsWithIds.put(R.id.tv_energy_desc, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemPowerPlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 5 and the two description labels at
        // 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemPowerPlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's index must line up with the parameter position; for example, slot 5 becomes
        // energy and slot 7 becomes energyDesc.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views that receive values; the description views at slots 6 and
        // 7 are left alone.
        this.pic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.energy.setTag(null);
        this.income.setTag(null);
        this.name.setTag(null);
        this.plantCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, so the next pass rewrites every view and
                // reapplies the corner radius.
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
        // Any other id returns false and leaves the entity unchanged.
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
        this.entity = Entity;
        synchronized(this) {
            // The OR keeps a pending 0x2 from an earlier invalidateAll, so a full refresh still
            // happens if setEntity runs before the pass does.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 4 before the rebind is requested.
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
            // Copying and clearing under the lock means a setEntity that arrives while views are
            // being written sets a new bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plantTitle = null;
        java.lang.String entityTotalIncome = null;
        java.lang.String firstImagePath = null;
        java.lang.String entityName = null;
        java.lang.String entityPlantCity = null;
        java.util.List<HomePowerPlantItem.PlantImage> entityPlantImages = null;
        java.lang.String entityTotalEnergy = null;
        HomePowerPlantItem.PlantImage entityPlantImagesPlantImagePos0 = null;
        // The field is read once, so the whole pass works on the same item even if setEntity
        // replaces it partway through.
        HomePowerPlantItem entity = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all five reads stay null and are passed to concat and to the
                // views unchanged.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.name;
                    // read entity.total_income
                    entityTotalIncome = entity.total_income;
                    // read entity.plant_images
                    entityPlantImages = entity.plant_images;
                    // read entity.plant_city
                    entityPlantCity = entity.plant_city;
                    // read entity.total_energy
                    entityTotalEnergy = entity.total_energy;
                }


                // read StringUtils.concat(entity.name, "的电站")
                plantTitle = StringUtils.concat(entityName, "的电站");
                // read StringUtils.concat(entity.total_income, "元")
                entityTotalIncome = StringUtils.concat(entityTotalIncome, "元");
                // read StringUtils.concat(entity.total_energy, "kWH")
                entityTotalEnergy = StringUtils.concat(entityTotalEnergy, "kWH");


                // read entity.plant_images != null ? ViewDataBinding.<HomePowerPlantItem.PlantImage>getFromList(entityPlantImages, 0) : null
                entityPlantImagesPlantImagePos0 = entityPlantImages != null ? ViewDataBinding.<HomePowerPlantItem.PlantImage>getFromList(entityPlantImages, 0) : null;


                // Only the first element of plant_images is used; getFromList yields null for an
                // empty list, so firstImagePath stays null.
                if (entityPlantImagesPlantImagePos0 != null) {
                    // read entity.plant_images.PlantImagePos0.image
                    firstImagePath = entityPlantImagesPlantImagePos0.image;
                }
        }
        // Uses the same mask as the read block, so views are written only in a pass that computed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path, the two suffixed totals, the composed title and the city are written
            // in one step, so no view shows values from different items.
            ImageBindingAdapters.setImagePath(this.pic, firstImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energy, entityTotalEnergy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.income, entityTotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, plantTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plantCity, entityPlantCity);
        }
        // Bit 0x2 comes only from invalidateAll or the all-ones starting value, so a plain
        // setEntity skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

                // The radius value is 5 and is applied to the root container, not to the image.
                ResourceUtils.setViewRadiusDpInt(this.mboundView0, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
