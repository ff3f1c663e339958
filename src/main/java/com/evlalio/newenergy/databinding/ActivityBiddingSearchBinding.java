/*
 * Gives typed access to eight views of the bidding search layout: search box, list, refresh
 * container, toolbar, empty-state text and decorative views. It declares no bindable variable, so
 * it only holds references. The static inflate and bind factories return an instance tied to
 * activity_bidding_search. The concrete implementation is chosen by the data binding runtime from
 * the layout id.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evlalio.newenergy.R;

public abstract class ActivityBiddingSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final TextView toolbarTitleView;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final View searchBgView;

  /**
   * Views are stored by argument position, so callers must pass them in this order. Swapping two
   * TextViews or two Views would compile yet bind fields to the wrong widgets.
   */
  public ActivityBiddingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rv, SmartRefreshLayout srlCharm, Toolbar toolbar,
      TextView tvNoData, TextView tvToolbarTitle, ImageView vLine, View vSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etSearch;
    this.recyclerView = rv;
    this.refreshLayout = srlCharm;
    this.toolbar = toolbar;
    this.noDataView = tvNoData;
    this.toolbarTitleView = tvToolbarTitle;
    this.lineView = vLine;
    this.searchBgView = vSearchBg;
  }

  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, identical to the deprecated overload given that
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root, for
    // example as activity content.
    return ViewDataBinding.<ActivityBiddingSearchBinding>inflateInternal(inflater, R.layout.activity_bidding_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views go into root, and root must then be non-null.
    return ViewDataBinding.<ActivityBiddingSearchBinding>inflateInternal(inflater, R.layout.activity_bidding_search, root, attachToRoot, component);
  }

  public static ActivityBiddingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBiddingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of an activity_bidding_search layout.
    return (ActivityBiddingSearchBinding)bind(component, view, R.layout.activity_bidding_search);
  }
}
