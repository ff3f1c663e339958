/*
 * Searches bidding notices by keyword, with pull-to-refresh and load-more. Every request goes
 * through load, which records the page first. The observer reads that page to decide whether a
 * result replaces the list (page 1) or is appended. keyword is fixed only when the search key is
 * pressed, and refreshes and later pages reuse it.
 */
package com.evlalio.newenergy.ui.bidding.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.KeyboardUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityBiddingSearchBinding
import com.evlalio.newenergy.ui.bidding.adapter.BiddingAdapter
import com.evlalio.newenergy.ui.bidding.viewmodel.BiddingViewModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import common.core.app.initBack
import common.core.app.setupRecycler
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.parseState

/** A keyword search over the bidding list; an empty result shows the no-data text. */
class BiddingSearchActivity : BaseVmDbActivity<BiddingViewModel, ActivityBiddingSearchBinding>() {

    /**
     * The page of the request in flight. It is set before the request, so the observer sees the
     * page that matches the answer.
     */
    private var page = 1
    private var keyword: String? = null
    private val adapter by lazy { BiddingAdapter() }

    override fun layoutId() = R.layout.activity_bidding_search

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.initBack(this) { finish() }
        mDatabind.recyclerView.setupRecycler(adapter, LinearLayoutManager(this))
        // Opens the tapped entity's detail and passes it as "data", the extra that
        // BiddingDetailActivity reads.
        adapter.setOnItemClickListener { _, _, position ->
            if (KeyboardUtils.isClickAllowed()) startActivity(
                Intent(this, BiddingDetailActivity::class.java).putExtra("data", adapter.getItem(position))
            )
        }
        // Only the search action runs a search; returning false lets other editor actions keep
        // their default handling.
        mDatabind.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // An empty keyword is no filter, as on the bidding page: the whole list.
            keyword = mDatabind.searchEdit.text.toString().trim().ifEmpty { null }
            KeyboardUtils.hideKeyboard(mDatabind.searchEdit)
            load(1)
            true
        }
        mDatabind.refreshLayout.setOnRefreshListener { load(1) }
        // Load-more asks for the next page; load raises page before the answer arrives.
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
    }

    private fun load(page: Int) {
        this.page = page
        // type and moduleId are always null here, so only the keyword narrows the list.
        mViewModel.pageBidding(page, null, null, keyword)
    }

    override fun createObserver() {
        mViewModel.pageData.observe(this) {
            parseState(it, { list ->
                if (page == 1) {
                    // Finish the refresh only while one is running, since a search-key load starts
                    // without the refresh gesture.
                    if (mDatabind.refreshLayout.state == RefreshState.Refreshing) mDatabind.refreshLayout.finishRefresh()
                    adapter.setList(list)
                    // The no-data text follows page 1 only; an empty later page ends load-more
                    // instead.
                    mDatabind.noDataView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else {
                    adapter.addData(list.orEmpty())
                    // An empty page means there is nothing more to load, so loadMoreEnd stops
                    // further load-more calls.
                    if (list.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                }
            }, {
                // A failed page 1 leaves the current list shown. A failed later page steps page
                // back one, so a retry asks for the same page: page 3 fails, page returns to 2,
                // and the next load-more requests 3 again.
                if (page == 1) {
                    if (mDatabind.refreshLayout.state == RefreshState.Refreshing) mDatabind.refreshLayout.finishRefresh(false)
                } else adapter.loadMoreModule.loadMoreFail().also { page-- }
            })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
