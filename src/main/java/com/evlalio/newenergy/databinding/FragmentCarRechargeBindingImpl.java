/*
 * Builds FragmentCarRechargeBinding from an inflated fragment_car_recharge tree using a two-slot
 * array. Only the list is found through an id entry, in slot 1. The refresh layout is the root
 * itself, in slot 0. invalidateAll asks ViewDataBinding to schedule a rebind, but executeBindings
 * has nothing to apply, and hasPendingBindings always answers false.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evlalio.newenergy.R;

/**
 * fragment_car_recharge declares no variables; it maps the list and its refresh layout by their ids.
 */
public class FragmentCarRechargeBindingImpl extends FragmentCarRechargeBinding {

    /**
     * Holds one id only. The refresh layout gets no entry because it is taken from the root slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentCarRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root in slot 0 and the list in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCarRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, so this cast works only while the layout's root is a
        // SmartRefreshLayout; any other root throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind pass through ViewDataBinding. Here that pass finds an empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
