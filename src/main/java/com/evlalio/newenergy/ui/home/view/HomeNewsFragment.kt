/*
 * Shows one column's articles. newInstance stores the column id in the arguments, onCreate reads
 * it back, and every request passes it together with the page. The page field links the listeners
 * to the observer: page 1 replaces the list and ends the refresh, while any later page is appended
 * and settles the load-more footer. A row tap goes through CommendFragment.openNews, so marking a
 * row read and opening it work as on the recommend page.
 */
package com.evlalio.newenergy.ui.home.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.CommendFragmentBinding
import com.evlalio.newenergy.ui.home.adapter.CommendAdapter
import com.evlalio.newenergy.ui.home.viewmodel.HomeNewsViewModel
import common.core.app.setupRecycler
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState

/**
 * A column page of the home tab: the column's articles, refreshed by pulling and paged by
 * scrolling; a row opens its article.
 */
class HomeNewsFragment : BaseVmDbFragment<HomeNewsViewModel, CommendFragmentBinding>() {

    private var columnId: String? = null

    /** The page last asked for; 1 is a refresh. */
    private var page = 1

    private val adapter by lazy { CommendAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before initView, so the first request already has the column; a
        // fragment made without newInstance asks with a null column.
        columnId = arguments?.getString("param1")
    }

    override fun layoutId() = R.layout.commend_fragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.setupRecycler(adapter, LinearLayoutManager(context))
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            mViewModel.getCommendData(columnId, page)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            page += 1
            mViewModel.getCommendData(columnId, page)
        }
        adapter.setOnItemClickListener { _, _, position -> CommendFragment.openNews(adapter, position) }
    }

    override fun lazyLoadData() {
        // autoRefresh fires the refresh listener, so the first show loads page 1 the same way a
        // pull does.
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                if (page == 1) {
                    adapter.setList(it)
                    mDatabind.refreshLayout.finishRefresh()
                } else {
                    adapter.addData(it)
                    // An empty page is still added, which changes nothing, and then ends paging.
                    if (it.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                }
            }, {
                // A failed later page steps back, so the footer's retry asks for the same page.
                if (page == 1) mDatabind.refreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail().also { page-- }
            })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {
        /** The page of column [columnId]; HomeFragment passes "" as [param2], which nothing reads. */
        @JvmStatic
        fun newInstance(columnId: String, param2: String) = HomeNewsFragment().apply {
            arguments = Bundle().apply { putString("param1", columnId) }
        }
    }
}
