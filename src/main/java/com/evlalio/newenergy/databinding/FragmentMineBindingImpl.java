/*
 * Builds FragmentMineBinding from an inflated fragment_mine tree. mapBindings places the eleven
 * views with ids in slots 1 to 11, in the order they are listed. The private constructor reorders
 * those slots into the base class's alphabetical parameters, then clears the root's tag and tags
 * the root with this binding. The layout has no variables, so the rebinding hooks have nothing to
 * do.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evlalio.newenergy.R;

/**
 * Finds the views of fragment_mine by id; the layout declares no variables, so nothing is bound.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Slots 1 to 11 follow the layout's listing. With slot 0 left for the root, the array needs
     * the twelve entries passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_sign, 3);
        sViewsWithIds.put(R.id.rl_personal_data, 4);
        sViewsWithIds.put(R.id.rl_follow, 5);
        sViewsWithIds.put(R.id.rl_browsing_history, 6);
        sViewsWithIds.put(R.id.rl_feedback, 7);
        sViewsWithIds.put(R.id.rl_about, 8);
        sViewsWithIds.put(R.id.rl_change_password, 9);
        sViewsWithIds.put(R.id.rl_account_logout, 10);
        sViewsWithIds.put(R.id.tv_exit_login, 11);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of its own id. For example, rlAbout takes slot 8
        // (rl_about), rlAccountLogout takes slot 10 and tvUserName takes slot 2. Changing a slot
        // above means changing the matching index here, or a row binds to the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[7]
            , (View) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the root's tag before setRootTag leaves the root carrying only this binding.
        root.setTag(null);
        setRootTag(root);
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
