/*
 * Typed holder for the fragment_bidding views, filled once by the Impl subclass and read directly
 * by callers. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the three views.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_bidding: the search entry, the list and its refresh layout.
 */
public abstract class FragmentBiddingBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The tvSearch, rv and srlCharm parameters land in searchView, recyclerView and refreshLayout.
     */
    public FragmentBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSearch, RecyclerView rv, SmartRefreshLayout srlCharm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = tvSearch;
        this.recyclerView = rv;
        this.refreshLayout = srlCharm;
    }
}
