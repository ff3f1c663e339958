/*
 * Runs the fast news list between the view model and the adapter. The refresh and load-more
 * listeners set page and ask FastNewsViewModel. The observer then reads page again to decide
 * whether an answer replaces the list or extends it. So each answer is judged by the page value
 * current when it arrives. A tap flips a long item's expan flag and rebinds only that row.
 */
package com.evlalio.newenergy.ui.fastnews.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.fastnews.adapter.FastNewsAdapter
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsContent
import com.evlalio.newenergy.ui.fastnews.viewmodel.FastNewsViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The fast news page: a timeline of quick news with a header per day, refreshed by pulling and
 * paged by scrolling to its end. A tap on a long item shows all of it, a second tap its preview.
 */
class FastNewsFragment : BaseVmFragment<FastNewsViewModel>() {

    private var page = 1
    private val adapter: FastNewsAdapter by lazy { FastNewsAdapter() }
    private lateinit var refreshLayout: SmartRefreshLayout

    override fun layoutId() = R.layout.fragment_fast_news

    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout = requireView().findViewById(R.id.refresh_layout)!!
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener {
            page = 1
            mViewModel.getFastNewsList(page, null)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Page 1 is the refresh, so the first scroll to the end asks for page 2.
            page += 1
            mViewModel.getFastNewsList(page, null)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item is FastNewsContent && item.expan != null) {
                // Any value other than "0" becomes "0", so the flag only ever settles on "0" or
                // "1".
                item.expan = if (item.expan == "0") "1" else "0"
                // Only this row is rebound, so the rest of the list keeps its place.
                adapter.notifyItemChanged(position, item)
            }
        }
    }

    override fun lazyLoadData() {
        // autoRefresh fires the refresh listener, so the first show loads page 1 just as a pull
        // does.
        refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (page == 1) {
                    adapter.setList(it)
                    refreshLayout.finishRefresh()
                } else if (it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }, {
                // A failed later page steps page back, so the footer's retry asks for that page
                // again; a failed refresh leaves page at 1.
                if (page == 1) refreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail().also { page-- }
            })
        })
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
