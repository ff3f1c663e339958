/*
 * Declares the typed view handles for the fragment_activity layout, which
 * FragmentActivityBindingImpl fills once during construction. The fields are final, so callers
 * read them directly and they are never reassigned. The constructor hands the binding component,
 * root and local field count to ViewDataBinding before storing the four views.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_activity: the list, its refresh layout, and the toolbar and line
 * that ActivityFragment shows for the Light and Dark themes.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView vLine;

    /**
     * The rv and srlCharm parameters become recyclerView and refreshLayout. Callers must pass the
     * views in this parameter order, not in layout order.
     */
    public FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, SmartRefreshLayout srlCharm, Toolbar toolbar, ImageView vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rv;
        this.refreshLayout = srlCharm;
        this.toolbar = toolbar;
        this.vLine = vLine;
    }
}
