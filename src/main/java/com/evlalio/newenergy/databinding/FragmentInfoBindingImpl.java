/*
 * Builds FragmentInfoBinding from an inflated fragment_info tree. mapBindings collects the root
 * and two views with ids into a three-slot array. The private constructor casts them into the base
 * fields and then tags the root with this binding. The layout has no variables, so the rebinding
 * hooks have nothing to apply.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evlalio.newenergy.R;

/**
 * fragment_info declares no variables: binding only maps its views by id.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout takes slot 1 and the grid slot 2. With the root in slot 0,
        // mapBindings needs three entries.
        sViewsWithIds.put(R.id.layout_info, 1);
        sViewsWithIds.put(R.id.rv_info, 2);
    }

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a FrameLayout, or the cast on the next line throws while the
        // binding is built.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
