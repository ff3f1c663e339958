/*
 * Builds FragmentBiddingBinding from an inflated fragment_bidding tree. mapBindings collects the
 * root and the three views with ids into a four-slot array. The private constructor casts them
 * into the base fields and tags the root with this binding. The layout has no variables, so the
 * rebinding hooks have nothing to apply.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evlalio.newenergy.R;

/**
 * fragment_bidding declares no variables: binding only maps its views by id.
 */
public class FragmentBiddingBindingImpl extends FragmentBiddingBinding {

    /**
     * The search text, refresh layout and list take slots 1 to 3. With slot 0 for the root, the
     * array needs the four entries passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.srl_charm, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public FragmentBiddingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBiddingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 3 and the refresh layout from slot 2, because arguments follow
        // the base constructor, not slot order. The root in slot 0 must be a LinearLayout for the
        // next cast to succeed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[3],
            (SmartRefreshLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
