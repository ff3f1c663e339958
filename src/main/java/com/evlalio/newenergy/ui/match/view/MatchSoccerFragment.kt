/*
 * Pages the match list through MatchSoccerViewModel. load records the start it sends in requested,
 * and the listData observer reads that field to tell a reload from a further page. A pull, or the
 * autoRefresh in lazyLoadData, reloads with an empty start. Reaching the end of the list sends the
 * start_play of the last row. Every row is cast to DongqiudiTab.Match, both for paging and for
 * opening MatchDetailSoccerActivity with the match id and cmp_type.
 */
package com.evlalio.newenergy.ui.match.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sample.model.DongqiudiTab
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.match.adapter.MatchSoccerAdapter
import com.evlalio.newenergy.ui.match.viewmodel.MatchSoccerViewModel
import com.evlalio.newenergy.widget.MatchSoccerDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.core.app.setupRecycler
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The match tab: the soccer matches under a date header per day. A pull reloads from the first
 * match; reaching the end asks for the matches that start after the last one shown.
 */
class MatchSoccerFragment : BaseVmFragment<MatchSoccerViewModel>() {

    private val adapter by lazy { MatchSoccerAdapter() }
    private lateinit var refreshLayout: SmartRefreshLayout

    /** The start sent with the pending request; "" for a reload from the first match. */
    private var requested = ""

    override fun layoutId() = R.layout.fragment_match_soccer

    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        val list = requireView().findViewById<RecyclerView>(R.id.rv_match)!!
        list.setupRecycler(adapter, LinearLayoutManager(context))
        list.addItemDecoration(MatchSoccerDecoration(requireContext()))
        refreshLayout.setOnRefreshListener { load("") }
        // The last row's start_play is the page cursor, so the next page holds the matches after
        // it; last() needs at least one row.
        adapter.loadMoreModule.setOnLoadMoreListener { load((adapter.data.last() as DongqiudiTab.Match).start_play) }
        adapter.setOnItemClickListener { _, _, position ->
            val match = adapter.getItem(position) as DongqiudiTab.Match
            startActivity(
                Intent(context, MatchDetailSoccerActivity::class.java)
                    .putExtra(MatchDetailSoccerActivity.EXTRA_ID, match.match_id)
                    .putExtra(MatchDetailSoccerActivity.EXTRA_CMP_TYPE, match.cmp_type)
            )
        }
    }

    override fun lazyLoadData() {
        // Shows the refresh header and fires the refresh listener, so the first load is a reload
        // with an empty start.
        refreshLayout.autoRefresh()
    }

    private fun load(start: String) {
        // Must be set before the request goes out, because the observer reads it to choose between
        // replacing and appending the rows; a newer load overwrites it.
        requested = start
        // The third argument is "1" for a reload and "0" for a page. For example, load("") sends
        // (SOCCER_TAB, "", "1").
        mViewModel.getMatchSoccerData(SOCCER_TAB, start, if (start.isEmpty()) "1" else "0")
    }

    override fun createObserver() {
        // reload is read once per result, before parseState, so the success and error branches
        // judge the same request.
        mViewModel.listData.observe(viewLifecycleOwner) { state ->
            val reload = requested.isEmpty()
            parseState(state, { list ->
                if (reload) {
                    adapter.setList(list)
                    refreshLayout.finishRefresh()
                } else {
                    adapter.addData(list)
                }
                // An empty result marks the end of the list, so no further page is asked for. Any
                // rows let the next scroll to the end ask again.
                if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            }, {
                // A failed reload closes the pull header as failed and keeps the old rows. A
                // failed page puts the load-more footer into its failed state.
                if (reload) refreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail()
            })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {
        /** The tab of the soccer matches. */
        const val SOCCER_TAB = "1"
    }
}
