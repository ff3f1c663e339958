/*
 * Builds FragmentNewMine2Binding from an inflated fragment_new_mine_2 tree. mapBindings puts the
 * nine views with ids in slots 1 to 9. The private constructor maps those slots onto the base
 * class's alphabetical parameters, then resets the root's tag and tags the root with this binding.
 * The layout declares no variables, so none of the rebinding hooks has anything to do.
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
 * Finds the views of fragment_new_mine_2 by id; the layout declares no variables, so nothing is bound.
 */
public class FragmentNewMine2BindingImpl extends FragmentNewMine2Binding {

    /**
     * Slots 1 to 9 follow the layout listing. Adding slot 0 for the root gives the ten entries
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.rl_personal_data, 3);
        sViewsWithIds.put(R.id.rl_follow, 4);
        sViewsWithIds.put(R.id.rl_browsing_history, 5);
        sViewsWithIds.put(R.id.rl_feedback, 6);
        sViewsWithIds.put(R.id.rl_about, 7);
        sViewsWithIds.put(R.id.rl_change_password, 8);
        sViewsWithIds.put(R.id.tv_exit_login, 9);
    }

    public FragmentNewMine2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentNewMine2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot of its own id. For example, rlAbout takes slot 7,
        // rlChangePassword takes slot 8 and tvUserName takes slot 2. Because the rows are all
        // View, a wrong index still compiles, so edit a slot and its index together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[7]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clearing the root's tag before setRootTag leaves the root tagged only with this binding.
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
