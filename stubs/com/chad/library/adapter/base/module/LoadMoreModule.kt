// Stand-in for BaseRecyclerViewAdapterHelper 3.x's LoadMoreModule: an adapter that implements it
// gets a loadMoreModule.
package com.chad.library.adapter.base.module

interface LoadMoreModule
