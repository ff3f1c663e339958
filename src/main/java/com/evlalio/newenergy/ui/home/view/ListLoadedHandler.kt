/*
 * Callback for a loaded page of feed articles. The fragment's page counter decides between
 * replacing the adapter list, showing the placeholder and ending refresh, or appending and
 * reporting load-more status.
 */
package com.evlalio.newenergy.ui.home.view

import com.scwang.smart.refresh.layout.constant.RefreshState
import me.hgj.jetpackmvvm.ext.view.visible
import news.feed.model.ArticleSummary

class ListLoadedHandler(private val fragment: CommendFragment) : (List<ArticleSummary>?) -> Unit {
    override fun invoke(it: List<ArticleSummary>?) {
        onDataLoaded(it)
    }

    fun onDataLoaded(it: List<ArticleSummary>?) {
        // Page 2 replaces the whole list and ends pull-to-refresh. Later pages append and drive
        // load-more.
        if (CommendFragment.pageOf(fragment) == 2) {
            CommendFragment.headBindingOf(fragment)?.placeholderLayout?.visible()
            CommendFragment.adapterOf(fragment).setList(it)
            val refreshLayout = fragment.mDatabind.refreshLayout
            if (refreshLayout.state == RefreshState.Refreshing) {
                refreshLayout.finishRefresh()
            }
        } else {
            it?.let { it1 -> CommendFragment.adapterOf(fragment).addData(it1) }
            // A null list appends nothing and, because its size is null rather than 0, still
            // reports loadMoreComplete; only an empty list ends load-more.
            if (it?.size == 0) {
                // 没有更多数据，按默认参数结束加载更多
                CommendFragment.adapterOf(fragment).loadMoreModule.loadMoreEnd()
            } else {
                CommendFragment.adapterOf(fragment).loadMoreModule.loadMoreComplete()
            }
        }

    }
}
