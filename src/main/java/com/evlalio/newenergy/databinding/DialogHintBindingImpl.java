/*
 * Turns an inflated dialog_hint view tree into a typed holder. The public constructor runs
 * mapBindings over the root to collect the four views that have ids into a five-slot array. The
 * private constructor casts those entries into the fields of DialogHintBinding. After that nothing
 * changes: every rebinding hook reports that there is nothing pending or bound.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evlalio.newenergy.R;

/**
 * Finds the views of dialog_hint by id; the layout declares no variables, so nothing is bound.
 */
public class DialogHintBindingImpl extends DialogHintBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The highest slot here is
     * 4, which is why the constructor asks for five entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public DialogHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and arguments are in different orders: the line view sits in slot 3 but is passed
        // last, after the confirm text from slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]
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
