/*
 * Builds FragmentHomeBinding by mapping four views with ids into a five-slot array, with the root
 * in slot 0. It keeps a dirty-flag word that is only read or written under the binding's own lock.
 * invalidateAll sets the word to 1 and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings clears it. As a result, a pending rebind shows as true after
 * construction and false once the scheduled pass has run.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.evlalio.newenergy.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * fragment_home declares no variables: the views are found by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        // Slots 1 to 4 follow the argument order of the base constructor, so no reordering happens
        // below.
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (View) bindings[2]
            , (SlidingTabLayout) bindings[3]
            , (ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings and clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the word with 1 marks one pending rebind, and hasPendingBindings then answers
        // true until executeBindings runs.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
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
        // Bindings have nothing to set, so clearing the word is the whole pass. After it,
        // hasPendingBindings answers false.
        synchronized (this) { mDirtyFlags = 0; }
    }

    /**
     * Java runs this initializer right after the super constructor returns and before the
     * constructor body calls invalidateAll. The all-ones value therefore lasts only until that
     * call sets the word to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
