/*
 * Typed holder for the fragment_info article grid and its refresh layout, filled once by
 * FragmentInfoBindingImpl. The constructor passes the binding component, root and local field
 * count to ViewDataBinding before storing the two views.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_info: the article grid and its refresh layout.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout layoutInfo;
    @NonNull
    public final RecyclerView rvInfo;

    public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout layoutInfo, RecyclerView rvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInfo = layoutInfo;
        this.rvInfo = rvInfo;
    }
}
