/*
 * Finds the complaint form's views and keeps a single dirty flag for rebinding. mapBindings fills
 * an eight-slot array, with the root in slot 0 and the ids in slots 1 to 7, and the private
 * constructor casts each slot into ActivityComplaintsBinding's fields. invalidateAll sets the flag
 * and asks for a rebind. executeBindings, which the library runs when that rebind happens, only
 * clears the flag, and hasPendingBindings reports whether it is still set.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalio.newenergy.R;

/**
 * The layout declares no variables, so binding only maps views by id.
 */
public class ActivityComplaintsBindingImpl extends ActivityComplaintsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_content_1, 2);
        sViewsWithIds.put(R.id.et_content_2, 3);
        sViewsWithIds.put(R.id.et_content_3, 4);
        sViewsWithIds.put(R.id.et_content_4, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }

    public ActivityComplaintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityComplaintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, et_content_1 was put at 2, so
        // bindings[2] becomes etContent1, cast to TextView rather than EditText.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll lowers this to 1. The field
     * initializer runs after super returns and before that call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
