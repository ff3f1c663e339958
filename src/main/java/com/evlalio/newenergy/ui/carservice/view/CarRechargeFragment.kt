/*
 * Shows nearby recharge stations in a RecyclerView with pull-to-refresh. lazyLoadData starts an
 * auto refresh, which fires the refresh listener; 200 ms later the listener asks the view model to
 * loadRechargeList. The result arrives through rechargeListLiveData, and handleResultState either
 * replaces the list and ends the refresh, or hands the error to loadListError. Tapping a row opens
 * CarRechargeDetailActivity with that item. Two string arguments placed in the bundle by
 * createInstance are read back in onCreate.
 */
package com.evlalio.newenergy.ui.carservice.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.fuel.station.NearbyStationList
import app.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentCarRechargeBinding
import com.evlalio.newenergy.ui.carservice.adapter.CarRechargeAdapter
import com.evlalio.newenergy.ui.carservice.viewmodel.CarRechargeViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * These are the bundle keys that createInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CarRechargeFragment.createInstance] factory method to
 * create an instance of this fragment.
 */
class CarRechargeFragment :
    BaseVmDbFragment<CarRechargeViewModel, FragmentCarRechargeBinding>() {
    // TODO: Rename and change types of parameters
    private var firstParam: String? = null
    private var secondParam: String? = null

    /**
     * Because the adapter is lazy, it is created once per fragment instance on first access and is
     * kept if the view is recreated.
     */
    private val adapter: CarRechargeAdapter by lazy {
        CarRechargeAdapter()
    }

    override fun layoutId(): Int = R.layout.fragment_car_recharge

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        mViewModel.rechargeListLiveData.observe(viewLifecycleOwner) {
            handleResultState(it)
        }
    }

    /**
     * Left empty, so base-class calls to hide loading do nothing here.
     */
    override fun dismissLoading() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, pos ->
            if (KeyboardUtils.isClickAllowed()) {
                val item = adapter.getItem(pos)
                // The item is sent under the "data" key, and putExtra needs it to be Parcelable or
                // Serializable to compile.
                startActivity(
                    Intent(context, CarRechargeDetailActivity::class.java)
                        .putExtra("data", item)
                )
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener { handleRefresh(it) }
    }

    override fun lazyLoadData() {
        // autoRefresh fires the listener set in initView, so the first load takes the same path as
        // a manual pull.
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString(ARG_PARAM1)
            secondParam = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Left empty, so base-class calls to show loading do nothing here.
     */
    override fun showLoading(message: String) {
    }

    private fun requestRefresh() {
        mViewModel.loadRechargeList()
    }

    private fun handleResultState(
        resultState: ResultState<List<NearbyStationList.Item>>
    ) {
        parseState(resultState, {
            // The refresh is finished only while it is still in the Refreshing state.
            if (mDatabind.refreshLayout.state == RefreshState.Refreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            // setList replaces the whole content, because each load returns the complete list
            // rather than a page.
            adapter.setList(it)
        }, {
            // Page 1 is passed because loadRechargeList takes no page, so every request reloads
            // the first and only page.
            loadListError(it, adapter, 1, mDatabind.refreshLayout)
        })
    }

    private fun handleRefresh(layout: RefreshLayout) {
        mDatabind.refreshLayout.run {
            // The request is posted to run 200 ms after the refresh starts, not inline inside the
            // listener callback.
            postDelayed({ requestRefresh() }, 200)
        }
    }

    companion object {

        @JvmStatic
        fun createInstance(param1: String, param2: String): CarRechargeFragment =
            CarRechargeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
