/*
 * Looks up the thirteen id-tagged views of fragment_qa and its RelativeLayout root, then passes
 * them to FragmentQaBinding. sViewsWithIds gives each id a slot, mapBindings fills a fourteen-slot
 * array, and the private constructor casts the slots into the superclass's parameter order before
 * marking the binding dirty. The dirty-flag methods only track whether a rebind is pending, and
 * executeBindings clears the flag without writing to any view.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalio.newenergy.R;

public class FragmentQaBindingImpl extends FragmentQaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 13 are used and slot 0 is reserved for the root, so the highest slot must
        // stay below the 14 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tv_question, 5);
        sViewsWithIds.put(R.id.tv_add_qa, 6);
        sViewsWithIds.put(R.id.v_line_1, 7);
        sViewsWithIds.put(R.id.rv_qa_type, 8);
        sViewsWithIds.put(R.id.v_line_2, 9);
        sViewsWithIds.put(R.id.rv_commend, 10);
        sViewsWithIds.put(R.id.tv_question_2, 11);
        sViewsWithIds.put(R.id.tv_add_qa_2, 12);
        sViewsWithIds.put(R.id.v_line, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view at the slot set in the static block; for example, the view
        // with R.id.rv_qa_type ends up at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parameter list, not slot order: rvCommend gets slot 10 and
        // rvQaType slot 8, while v_line_1 (slot 7) and v_line_2 (slot 9) are cast only to View.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[13]
            , (View) bindings[7]
            , (View) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after every field above is assigned.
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
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to react to.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the superclass constructor, so the constructor's
     * invalidateAll replaces this all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
