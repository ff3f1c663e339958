/*
 * Typed handle for the shop page's goods grid, filled once by FragmentShopBindingImpl through this
 * protected constructor, which first passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The shop page: its goods grid.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
