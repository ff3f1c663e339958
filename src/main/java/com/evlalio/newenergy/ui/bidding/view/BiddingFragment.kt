/*
 * Shows a paged list of bidding items with pull-to-refresh and load-more, loaded through
 * BiddingViewModel.pageBidding. The page counter is shared state: loadFirstPage and loadNextPage
 * set it before each request, and the observer reads it to decide whether the result replaces the
 * list or is appended. The first load is started by autoRefresh once the fragment is resumed, so
 * it takes the same path as a manual pull.
 */
package com.evlalio.newenergy.ui.bidding.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentBiddingBinding
import com.evlalio.newenergy.ui.bidding.adapter.BiddingAdapter
import com.evlalio.newenergy.ui.bidding.viewmodel.BiddingViewModel
import app.util.KeyboardUtils
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState

class BiddingFragment : BaseVmDbFragment<BiddingViewModel, FragmentBiddingBinding>() {

    private var type: String? = null
    private var moduleId: String? = null
    private var keyword: String? = null

    /**
     * The number of the last page requested, starting at 1. Any request must set it first, because
     * the observer treats page 1 as a refresh and any other value as load-more.
     */
    private var page: Int = 1
    private val adapter by lazy { BiddingAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keys written by newInstance. Without arguments all three filters stay null and
        // are passed to pageBidding as null.
        arguments?.let {
            type = it.getString("param1")
            moduleId = it.getString("param2")
            keyword = it.getString("param3")
        }
    }

    override fun createObserver() {
        mViewModel.pageData.observe(viewLifecycleOwner) {
            parseState(it, { dataList ->
                if (page == 1) {
                    // Only close the header when a refresh is actually running
                    if (mDatabind.refreshLayout.state == RefreshState.Refreshing) mDatabind.refreshLayout.finishRefresh()
                    // The first page replaces whatever the list held, so a refresh drops earlier
                    // pages.
                    adapter.setList(dataList)
                } else adapter.addData(dataList.orEmpty()).also {
                    // An empty (or null) later page means there is no more data, so load-more stops
                    // instead of completing.
                    if (!dataList.isNullOrEmpty()) adapter.loadMoreModule.loadMoreComplete()
                    else adapter.loadMoreModule.loadMoreEnd()
                }
            }, {
                // A failed first page closes the refresh header as failed. A failed later page
                // marks load-more as failed and goes back, so a retry asks for it again.
                if (page == 1) {
                    if (mDatabind.refreshLayout.state == RefreshState.Refreshing) mDatabind.refreshLayout.finishRefresh(false)
                } else adapter.loadMoreModule.loadMoreFail().also { page-- }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BiddingFragment.context)
            adapter = this@BiddingFragment.adapter
        }
        // The tapped item is handed to the detail screen under the key "data".
        adapter.setOnItemClickListener { _, _, position ->
            if (KeyboardUtils.isClickAllowed()) startActivity(
                Intent(
                    context,
                    BiddingDetailActivity::class.java
                ).putExtra("data", adapter.getItem(position))
            )
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // The first page is requested 200 ms after the refresh starts, not at once.
            mDatabind.refreshLayout.postDelayed({ loadFirstPage() }, 200)
        }
        // Each load-more raises page by one. For example, after page 3 fails, the observer sets it
        // back to 2, so the next attempt asks for 3 again.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        mDatabind.searchView.setOnClickListener { startActivity(Intent(context, BiddingSearchActivity::class.java)) }
    }

    private fun loadFirstPage() {
        page = 1
        mViewModel.pageBidding(page, type, moduleId, keyword)
    }

    private fun loadNextPage() {
        page += 1
        mViewModel.pageBidding(page, type, moduleId, keyword)
    }

    override fun lazyLoadData() {
        lifecycleScope.launchWhenResumed {
            // This goes through the refresh listener above, so the first load also resets page to
            // 1.
            mDatabind.refreshLayout.autoRefresh()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_bidding

    /**
     * Both overrides are empty, so no loading dialog appears. The refresh header and load-more
     * footer are the only progress shown.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: String) =
            BiddingFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putString("param3", param3)
                }
            }
    }
}
