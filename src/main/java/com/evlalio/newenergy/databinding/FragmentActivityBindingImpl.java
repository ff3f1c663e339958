/*
 * Builds FragmentActivityBinding from an inflated fragment_activity tree. mapBindings gathers the
 * root and the four views with ids into a five-slot array. The private constructor casts them into
 * the base fields and then tags the root with this binding. The layout has no variables or
 * observable fields, so the rebinding hooks have no work to do.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evlalio.newenergy.R;

/**
 * fragment_activity declares no variables: binding only maps its views by id.
 */
public class FragmentActivityBindingImpl extends FragmentActivityBinding {

    /**
     * The toolbar, refresh layout, list and line take slots 1 to 4, and slot 0 is left for the
     * root. That gives the five entries passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.srl_charm, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }

    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor rather than slot order: the list comes from slot 3
        // and the refresh layout from slot 2. The root in slot 0 must be a RelativeLayout, or the
        // cast below throws during construction.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2],
            (Toolbar) bindings[1], (ImageView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once its old tag is cleared, so the binding can later be
        // found from the view.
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
