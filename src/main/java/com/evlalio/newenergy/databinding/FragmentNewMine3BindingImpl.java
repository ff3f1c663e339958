/*
 * Binds a layout with a RelativeLayout root to eighteen of its child views, found by id, and
 * passes them to the FragmentNewMine3Binding constructor. The static block decides which id fills
 * which slot of the array that mapBindings builds. The private constructor casts each slot to its
 * view type, with the root kept in slot 0. Binding state is one dirty-flag long: the constructor's
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view, because no variable or observable field is bound.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalio.newenergy.R;
import com.evlalio.newenergy.widget.CircleImageView;

public class FragmentNewMine3BindingImpl extends FragmentNewMine3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must stay below the 19 passed to mapBindings, because the array has
        // that length and slot 0 holds the root; adding an id here also means raising that count
        // and adding a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_sign, 5);
        sViewsWithIds.put(R.id.rl_personal_data, 6);
        sViewsWithIds.put(R.id.tv_personal_data, 7);
        sViewsWithIds.put(R.id.rl_follow, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.rl_browsing_history, 10);
        sViewsWithIds.put(R.id.tv_browsing_history, 11);
        sViewsWithIds.put(R.id.rl_change_password, 12);
        sViewsWithIds.put(R.id.tv_change_password, 13);
        sViewsWithIds.put(R.id.rl_about, 14);
        sViewsWithIds.put(R.id.tv_privacy_policy, 15);
        sViewsWithIds.put(R.id.rl_feedback, 16);
        sViewsWithIds.put(R.id.tv_feedback, 17);
        sViewsWithIds.put(R.id.tv_exit_login, 18);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentNewMine3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-element array: index 0 gets
        // the root layout and indexes 1 to 18 get the views whose ids appear in sViewsWithIds, so
        // the view with R.id.tv_exit_login lands at index 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNewMine3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException; for example bindings[3] holds the R.id.iv_pic view and must be a
        // CircleImageView, while bindings[1] holds R.id.iv_bg as an ImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[3]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears whatever tag the root carried, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the rebind it requests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this class tracks no individual variables or
                // fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so no observed object
        // can report a change here.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag: no expressions are bound, so there is nothing to push to the
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but Java runs this initializer right after the superclass
     * constructor returns, and the constructor's invalidateAll then lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
