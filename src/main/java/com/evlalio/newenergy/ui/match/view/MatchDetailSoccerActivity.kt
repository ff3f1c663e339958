/*
 * Fills the screen from two requests that initView starts together, both keyed by the EXTRA_ID
 * extra. The match goes to the header line. The overview, which also sends EXTRA_CMP_TYPE, goes to
 * the event list, the statistics list and the statistics bound into the rl_root binding. The two
 * LiveData fields are observed separately, so either part can appear first, and only the success
 * branch of each is handled.
 */
package com.evlalio.newenergy.ui.match.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StringUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.LayoutMatchDetailSoccerEmptyBinding
import com.evlalio.newenergy.ui.match.adapter.MatchDetailSoccerAdapter
import com.evlalio.newenergy.ui.match.adapter.MatchDetailSoccerCountAdapter
import com.evlalio.newenergy.ui.match.viewmodel.MatchDetailSoccerViewModel
import common.core.app.initBack
import common.core.app.setupRecycler
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

/** A match: both teams and the score, the events by minute and the statistics bars. */
class MatchDetailSoccerActivity : BaseVmActivity<MatchDetailSoccerViewModel>() {

    private val eventAdapter by lazy { MatchDetailSoccerAdapter() }
    private val countAdapter by lazy { MatchDetailSoccerCountAdapter() }
    /**
     * Bound once in initView over rl_root; every overview result sets its statistics into it.
     */
    private lateinit var emptyBinding: LayoutMatchDetailSoccerEmptyBinding

    override fun layoutId() = R.layout.activity_match_detail_soccer

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { finish() }
        findViewById<RecyclerView>(R.id.rv_event)!!.setupRecycler(eventAdapter, LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rv_count)!!.setupRecycler(countAdapter, LinearLayoutManager(this))
        emptyBinding = LayoutMatchDetailSoccerEmptyBinding.bind(findViewById<View>(R.id.rl_root)!!)
        // A missing extra gives null, and that null goes unchanged to both requests.
        val id = intent.getStringExtra(EXTRA_ID)
        mViewModel.getSampleMatch(id)
        mViewModel.getMatchOverview(id, intent.getStringExtra(EXTRA_CMP_TYPE))
    }

    override fun createObserver() {
        mViewModel.matchData.observe(this) { state ->
            parseState(state, {
                // An empty fs_A counts as no score yet. For example, fs_A "2" and fs_B "1" give "A
                // 2 : 1  B", and an empty fs_A gives "A  VS  B" whatever fs_B holds.
                val score = if (StringUtils.isEmpty(it.fs_A)) "VS" else "${it.fs_A} : ${it.fs_B}"
                findViewById<TextView>(R.id.tv_match_head)!!.text = "${it.team_A_name}  $score  ${it.team_B_name}"
            })
        }
        mViewModel.overviewData.observe(this) { state ->
            parseState(state, {
                eventAdapter.setList(it.events)
                // An overview without statistics has a null count, so the list is given null.
                countAdapter.setList(it.count?.list)
                emptyBinding.setCountEntity(it.count)
                // Applies the new statistics now rather than at the next frame, so they show
                // together with the two lists just set.
                emptyBinding.executePendingBindings()
            })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {
        const val EXTRA_ID = "match_id"
        const val EXTRA_CMP_TYPE = "cmp_type"
    }
}
