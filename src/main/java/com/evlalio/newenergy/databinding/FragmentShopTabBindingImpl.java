/*
 * Collects the six id-tagged views of fragment_shop_tab and its RelativeLayout root into a
 * seven-slot array. It passes them, cast to their view types, to FragmentShopTabBinding.
 * invalidateAll runs last during construction to set the dirty flag and request a rebind.
 * hasPendingBindings reports the flag and executeBindings clears it, writing nothing to the views.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.evlalio.newenergy.R;

public class FragmentShopTabBindingImpl extends FragmentShopTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 6 must stay below the 7 passed to mapBindings, because slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tl_home, 4);
        sViewsWithIds.put(R.id.vp_home, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentShopTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShopTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order: banner is slot 3, tlHome slot 4, toolbar slot 1,
        // tvToolbarTitle slot 2, vLine slot 6 and vpHome slot 5.
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (SlidingTabLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing a value, since no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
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
     * Overwritten by invalidateAll during construction, because Java runs this initializer before
     * the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
