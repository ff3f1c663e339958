/*
 * Binds a station row from one variable with a single dirty bit. setItem stores the station, marks
 * it dirty under the lock and requests a rebind. executeBindings then pushes the small logo path,
 * name, address, formatted distance and price into the views in one pass. oilNoLayout is only
 * located here and is never written by the binding.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fuel.station.StationResponse;
import app.util.ImageBindingAdapters;
import com.evlalio.newenergy.R;

/**
 * A refuelling station row: logo, name, address, distance, price, and its oil numbers, which the
 * adapter adds to oilNoLayout.
 */
public class ListitemRefuelingBindingImpl extends ListitemRefuelingBinding {

    /**
     * oil_no_layout has an id but no binding expression, so mapBindings finds it by id and puts it
     * at slot 6, after the five bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.oil_no_layout, 6);
    }

    public ListitemRefuelingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, logo 1, name 2, address 3, distance 4, price 5 and oil-number
        // layout 6. The private constructor casts them into the superclass's alphabetical
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListitemRefuelingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.ivLogo.setTag(null);
        this.tvName.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setItem((StationResponse.Station) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable StationResponse.Station item) {
        this.mItem = item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            StationResponse.Station item = mItem;
            boolean empty = item == null;
            // The small logo is loaded by its path; a missing station passes null instead.
            ImageBindingAdapters.setImagePath(ivLogo, empty ? null : item.gasLogoSmall);
            TextViewBindingAdapter.setText(tvName, empty ? null : item.gasName);
            TextViewBindingAdapter.setText(tvAddress, empty ? null : item.gasAddress);
            // The distance goes through the car_distance format string with item.distance as its
            // argument, read from the view's own resources. With a null item the text is cleared,
            // so the format is never given a missing station.
            TextViewBindingAdapter.setText(tvDistance, empty ? null : tvDistance.getResources().getString(R.string.car_distance, item.distance));
            TextViewBindingAdapter.setText(tvPrice, empty ? null : item.priceYfq);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
