/*
 * Typed handles for the refuel page's list and refresh layout. FragmentCarServiceBindingImpl fills
 * them once through this protected constructor, which first passes the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The refuel page: its station list in a refresh layout.
 */
public abstract class FragmentCarServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  protected FragmentCarServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartrefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartrefreshLayout = smartrefreshLayout;
  }
}
