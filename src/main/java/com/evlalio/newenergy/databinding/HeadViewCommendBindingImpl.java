/*
 * Builds the recommend page header binding by looking up its eight views by id and handing them to
 * the abstract base. The layout binds no variables, so the dirty-flag cycle carries a single bit.
 * invalidateAll sets it and requestRebind schedules a pass, then executeBindings clears it without
 * touching any view. setVariable and onFieldChange refuse every call by returning false.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evlalio.newenergy.R;
import com.youth.banner.Banner;

/**
 * head_view_commend declares no variables: the views are found by id.
 */
public class HeadViewCommendBindingImpl extends HeadViewCommendBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
     * root, so the ids use slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_list, 1);
        sViewsWithIds.put(R.id.recommend_layout, 2);
        sViewsWithIds.put(R.id.recommend_list, 3);
        sViewsWithIds.put(R.id.bidding_list, 4);
        sViewsWithIds.put(R.id.bidding_list_2, 5);
        sViewsWithIds.put(R.id.bidding_list_3, 6);
        sViewsWithIds.put(R.id.news_list, 7);
        sViewsWithIds.put(R.id.placeholder_layout, 8);
    }

    public HeadViewCommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root plus the eight ids above; this count must stay one larger than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HeadViewCommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this binding uses, so hasPendingBindings reports true until the next
        // executeBindings.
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
        synchronized (this) { mDirtyFlags = 0; }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
