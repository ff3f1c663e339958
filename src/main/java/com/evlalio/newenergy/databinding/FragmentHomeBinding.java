/*
 * Typed handles for the home tab's toolbar, separator line, tab strip and pager, stored once by
 * FragmentHomeBindingImpl. vLine is declared as a plain View, so callers get only View methods on
 * it. The constructor forwards to ViewDataBinding before storing the views.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The home tab: a toolbar and line shown for some themes, the tab strip and the pager of pages.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vLine;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, View vLine, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vLine = vLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
