/*
 * Finds the login views with mapBindings over a nine-slot array and casts each slot into
 * ActivityLoginBinding's fields. Slot 0 is the root; it is used only to clear its tag and to
 * record this binding on it. Every binding hook is empty and the constructor requests no rebind,
 * so the binding holds views only.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evlalio.newenergy.R;
import com.royrodriguez.transitionbutton.TransitionButton;

/**
 * Finds the views of activity_login by id; the layout declares no variables, so nothing is bound.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * The order here (toolbar 1 through tv 8) sets the array indices. The array size 9 must be one
     * more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.tv_forgot_password, 6);
        sViewsWithIds.put(R.id.cb_agreement, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: cb_agreement was put at 7, so
        // bindings[7] becomes cbAgreement, second in the list.
        super(bindingComponent, root, 0
            , (TransitionButton) bindings[4]
            , (CheckBox) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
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
        // There are no variables, so every id is rejected and nothing changes.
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
