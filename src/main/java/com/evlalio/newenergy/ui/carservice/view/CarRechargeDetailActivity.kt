/*
 * Shows a charging station passed as the "data" extra. Its name and address come straight from the
 * extra, and its id loads the detail. The detail's recharge titles and their details then fill one
 * mixed list, and an error is toasted.
 */
package com.evlalio.newenergy.ui.carservice.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.ToastUtils
import app.fuel.station.NearbyStationList
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.carservice.adapter.RechargeDataNewAdapter
import com.evlalio.newenergy.ui.carservice.viewmodel.CarRechargeDetailViewModel
import common.core.app.initBack
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

/** A charging station ("data"): its name, address and each title's details. */
class CarRechargeDetailActivity : BaseVmActivity<CarRechargeDetailViewModel>() {

    private val adapter by lazy { RechargeDataNewAdapter() }

    override fun layoutId() = R.layout.activity_car_recharge_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { finish() }
        // A non-null cast, so this screen requires the extra and throws here without it.
        val station = intent.getSerializableExtra("data") as NearbyStationList.Item
        findViewById<TextView>(R.id.tv_name)!!.text = station.stationName
        findViewById<TextView>(R.id.tv_address)!!.text = station.address
        findViewById<RecyclerView>(R.id.recycler_view)!!.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CarRechargeDetailActivity.adapter
        }
        mViewModel.loadRechargeDetail(station.id)
    }

    override fun createObserver() {
        // Each title is followed by its own details as MultiItemEntity rows. For example, title A
        // with two details and title B with none give A, a1, a2, B. Null recharges or details
        // count as empty.
        mViewModel.detailLiveData.observe(this) { resultState ->
            parseState(resultState, { data ->
                adapter.setList(data.recharges.orEmpty().flatMap { listOf<MultiItemEntity>(it) + it.details.orEmpty() })
            }, { ToastUtils.showToast(it.errorMsg) })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
