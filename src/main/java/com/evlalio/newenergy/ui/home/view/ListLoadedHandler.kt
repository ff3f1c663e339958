package com.evlalio.newenergy.ui.home.view

import com.evlalio.newenergy.databinding.CommendFragmentBinding
import f.a.a.d.g.b_2
import news.feed.model.ArticleSummary

class ListLoadedHandler(private val fragment: CommendFragment) : (List<ArticleSummary>?) -> Unit {
    override fun invoke(it: List<ArticleSummary>?) {
        onDataLoaded(it)
    }

    fun onDataLoaded(it: List<ArticleSummary>?) {
        // Tab type 2 replaces the whole list and ends pull-to-refresh. Other tabs append and drive
        // load-more.
        if (CommendFragment.tabTypeOf(fragment) == 2) {
            CommendFragment.headBindingOf(fragment)?.placeholderLayout?.let { layout -> b_2.k(layout) }
            CommendFragment.adapterOf(fragment).v1(it)
            val refreshLayout = (fragment.w() as CommendFragmentBinding).refreshLayout
            // Finish only if a refresh is in progress, so a load that arrives without
            // pull-to-refresh leaves the layout alone.
            if (refreshLayout.state == b.m.a.b.d.b.b_2.Refreshing) {
                refreshLayout.q()
            }
        } else {
            it?.let { it1 -> CommendFragment.adapterOf(fragment).x(it1) }
            // A null list skips the append and takes the else branch, since null?.size is not 0.
            if (it?.size == 0) {
                // 没有更多数据，按默认参数结束加载更多
                b.c.a.c.a.v.b_2.D(CommendFragment.adapterOf(fragment).n0(), false, 1, null)
            } else {
                CommendFragment.adapterOf(fragment).n0().A()
            }
        }

    }
}
