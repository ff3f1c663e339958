/*
 * Holds the views of the recommend page header as final fields, so callers reach them without
 * searching the view tree. The subclass finds each view by id and passes it to the constructor.
 * The constructor hands the root and local field count to ViewDataBinding first, then stores the
 * views, which never change afterwards.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

/**
 * The head of the recommend page: the banner of articles, the recommended power plants, the three
 * bidding sections, the scraped news and the title of the article list below.
 */
public abstract class HeadViewCommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner headList;

  @NonNull
  public final View recommendLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView biddingList;

  @NonNull
  public final RecyclerView biddingList2;

  @NonNull
  public final RecyclerView biddingList3;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final View placeholderLayout;

  /**
   * Argument order must match the order in which the subclass casts its bindings array; swapping
   * two RecyclerView arguments still compiles but wires the wrong list.
   */
  protected HeadViewCommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner headList, View recommendLayout, RecyclerView recommendList, RecyclerView biddingList,
      RecyclerView biddingList2, RecyclerView biddingList3, RecyclerView newsList,
      View placeholderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headList = headList;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.biddingList = biddingList;
    this.biddingList2 = biddingList2;
    this.biddingList3 = biddingList3;
    this.newsList = newsList;
    this.placeholderLayout = placeholderLayout;
  }
}
