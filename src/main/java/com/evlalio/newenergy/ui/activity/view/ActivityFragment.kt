/*
 * Shows a paged list of activities in a RecyclerView with pull-to-refresh and load-more, and opens
 * ActivityDetailActivity with the tapped item under the "data" extra. A pull resets page to 1 and
 * a load-more raises it by one; both then ask the view model for that page. The observer on the
 * view model's liveData reads page when a result arrives: page 1 replaces the list and ends the
 * refresh, and later pages are appended and drive the load-more state.
 */
package com.evlalio.newenergy.ui.activity.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.api.AppSettings
import app.util.KeyboardUtils
import app.util.ThemeMode
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentActivityBinding
import com.evlalio.newenergy.ui.activity.adapter.ActivityAdapter
import com.evlalio.newenergy.ui.activity.viewmodel.ActivityViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState

class ActivityFragment : BaseVmDbFragment<ActivityViewModel, FragmentActivityBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * page is the one counter shared by both listeners and the observer, and its value when a
     * result arrives decides whether the list is replaced or appended to.
     */
    private var page = 1
    private val adapter: ActivityAdapter by lazy { ActivityAdapter() }
    override fun layoutId(): Int {
        return R.layout.fragment_activity
    }

    companion object {
        /**
         * create fragment instance.
         *
         * @return instance of ActivityFragment
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): ActivityFragment {
            // The "param1" and "param2" keys written here must match the ones onCreate reads back.
            val fragment = ActivityFragment()
            val args = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun lazyLoadData() {
        // autoRefresh fires the refresh listener set in initView, so the first load also goes
        // through the page = 1 path.
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.liveData.observe(viewLifecycleOwner) {
            // 第一页为刷新结果，其余页为加载更多
            parseState(it, { list ->
                if (page==1) {
                    // Checked against Refreshing, so a first-page result that arrives without a
                    // pull in progress never reaches finishRefresh().
                    if (mDatabind.refreshLayout.state == RefreshState.Refreshing) {
                        mDatabind.refreshLayout.finishRefresh()
                    }
                    adapter.setList(list)
                } else {
                    adapter.addData(list.orEmpty())
                    // An empty (or null) later page ends load-more and any non-empty one completes it, so the
                    // page size is not checked here.
                    if (!list.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }, {
                if (page==1){
                    // On a failed first page, finishRefresh(false) runs only while still Refreshing; later
                    // pages report failure through loadMoreFail instead, and the page goes back so a
                    // retry asks for it again.
                    if (mDatabind.refreshLayout.state == RefreshState.Refreshing) {
                        mDatabind.refreshLayout.finishRefresh(false)
                    }
                }else {
                    adapter.loadMoreModule.loadMoreFail()
                    page--
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = adapter
        // Clicks that KeyboardUtils.isClickAllowed rejects are dropped without opening anything.
        adapter.setOnItemClickListener { _, _, position ->
            if (KeyboardUtils.isClickAllowed()) {
                val item = adapter.getItem(position)
                startActivity(
                    Intent(context,ActivityDetailActivity::class.java).putExtra("data",item)
                )
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // page is reset only when this block runs, 200 ms after the pull starts, so until then
            // it keeps its previous value.
            mDatabind.refreshLayout.postDelayed(
                { page = 1; mViewModel.getActivityList(page) },
                200
            )
        }
        // For example, after page 2 has loaded, the next load-more sets page to 3 and requests it;
        // if that fails, the observer lowers page back to 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page+=1
            mViewModel.getActivityList(page)
        }
        val uiModel: ThemeMode = AppSettings.themeMode
        // Both theme branches show the toolbar and divider, so any other theme mode leaves their
        // visibility as the layout sets it.
        if (uiModel == ThemeMode.Light) {
            mDatabind.toolbar.visibility = View.VISIBLE//强制显示ToolBar
            mDatabind.vLine.visibility = View.VISIBLE
        } else if (uiModel == ThemeMode.Dark) {
            mDatabind.toolbar.visibility = View.VISIBLE//强制显示ToolBar
            mDatabind.vLine.visibility = View.VISIBLE
        }
    }
    /**
     * Left empty, so the base class's loading hook shows nothing on this screen.
     */
    override fun showLoading(message: String) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, such as when the fragment is not built through newInstance, param1
        // and param2 stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Also empty, matching showLoading.
     */
    override fun dismissLoading() {

    }
}
