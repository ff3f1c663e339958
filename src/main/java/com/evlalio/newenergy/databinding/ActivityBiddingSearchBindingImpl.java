/*
 * Connects the search screen's inflated views to the typed fields of ActivityBiddingSearchBinding.
 * The public constructor has mapBindings walk the root's view tree into a nine-slot array, using
 * sViewsWithIds to choose each view's slot. The private constructor then casts each slot to its
 * field type and passes them up. The binding hooks that follow all do nothing.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evlalio.newenergy.R;

/**
 * activity_bidding_search declares no variables: binding only maps its views by id.
 */
public class ActivityBiddingSearchBindingImpl extends ActivityBiddingSearchBinding {

    /**
     * Maps each layout id to an array slot. Slot 0 is left for the root, so eight ids need the
     * nine slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.srl_charm, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.v_search_bg, 8);
    }

    public ActivityBiddingSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityBiddingSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2],
            (SmartRefreshLayout) bindings[3], (Toolbar) bindings[4], (TextView) bindings[5],
            (TextView) bindings[6], (ImageView) bindings[7], (View) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll is empty in this class, so this call schedules no rebind.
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
        // Returns true for every variable id, though nothing is stored.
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
