/*
 * Shows a paged list of refueling entries from CarServiceViewModel in a pull-to-refresh
 * RecyclerView and opens CarRefuelingActivity for a tapped entry. Loading starts in lazyLoadData
 * through autoRefresh. The refresh listener resets page to 1 and the load-more listener increments
 * it, and both then call getData, which requests that page with the stored latitude and longitude.
 * Results come back through liveDataRefuelingList, observed in initData: page 1 replaces the
 * adapter contents and later pages are appended. The mutable page field is shared by the
 * listeners, the request and the observer, and the observer uses it to decide whether load-more
 * continues or ends.
 */
package com.evlalio.newenergy.ui.carservice.view

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.common.ToastUtils
import app.util.KeyboardUtils
import app.util.ListUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentCarServiceBinding
import com.evlalio.newenergy.ui.carservice.adapter.RefuelingListAdapter
import com.evlalio.newenergy.ui.carservice.viewmodel.CarServiceViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @description :车务 加油页面
 */

class CarServiceFragment : BaseVmDbFragment<CarServiceViewModel, FragmentCarServiceBinding>() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Number of the page most recently requested, starting at 1.
     */
    private var page = 1
    //纬度
    private var latitude:String="28.216202"
    //经度
    private var longitude:String="112.990973"

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CarServiceFragment().apply {
                // The keys here must match the ones read back in onCreate.
                arguments = bundleOf(
                    "param1" to param1,
                    "param2" to param2
                )
            }
    }

    /**
     * 列表界面的数据适配器
     */
    private val adapter: RefuelingListAdapter by lazy { RefuelingListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_car_service
    }
    override fun initData() {
        mViewModel.liveDataAddress.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { result ->

            }, {
                ToastUtils.showToast(it.errorMsg)
            })
        }
        //加油信息
        mViewModel.liveDataRefuelingList.observe(viewLifecycleOwner,  {resultState->
            parseState(resultState,{ data ->
                if (page == 1) {
                    // Only a refresh in progress is finished, so a page-1 result arriving outside
                    // a pull gesture leaves the header untouched.
                    if (mDatabind.smartrefreshLayout.state == RefreshState.Refreshing) {
                        mDatabind.smartrefreshLayout.finishRefresh()
                    }
                    // On page 1 the adapter contents are replaced rather than appended, so a
                    // refresh drops previously loaded pages.
                    adapter.setList(ListUtils.shuffleList(data.list))
                    // With page_count 1, the first page already ends load-more; with page_count 3
                    // it is left open.
                    if (page >= data.page_count.toInt()) adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(ListUtils.shuffleList(data.list))
                    // Load-more stays open until the current page reaches page_count (page 1 included).
                    // For example, page 3 of 3 ends it.
                    if (page < data.page_count.toInt()) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            },{error->
                loadListError(error, adapter, page, mDatabind.smartrefreshLayout)
                // Page 1 is never decremented, so a failed refresh keeps page at 1.
                if (page > 1) page--
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        //列表
        mDatabind.rv.run {
            layoutManager = LinearLayoutManager(this@CarServiceFragment.context)
            adapter = this@CarServiceFragment.adapter
        }
        //列表点击事件
        adapter.setOnItemClickListener { _, _, position ->
            if (KeyboardUtils.isClickAllowed()) {
                val item = adapter.getItem(position)
                // The same coordinates used for the list request are forwarded with the entry's
                // gasId.
                startActivity(Intent(context, CarRefuelingActivity::class.java).putExtra("id", item.gasId)
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude)
                )
            }
        }
        //刷新控件
        mDatabind.smartrefreshLayout.setOnRefreshListener {
            // The reset and the request both run 200 ms after the pull, so page becomes 1 only
            // when this runnable fires.
            mDatabind.smartrefreshLayout.postDelayed({
                page = 1
                getData()
            },200)
        }
        //监听
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request; the error handler receives this new value
            // and goes back a page, so a retry asks for the failed page again.
            page += 1
            getData()
        }
    }

    override fun lazyLoadData() {
        // autoRefresh triggers the refresh listener above, so the first load goes through the same
        // page-1 path as a manual pull.
        mDatabind.smartrefreshLayout.autoRefresh()
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    /**
     * @description 获取数据
     */
    private fun getData(){
        // page is read when this runs, so callers must set it before calling.
        mViewModel.getRefuelingList(page=page, latitude = latitude, longitude = longitude)
    }
}
