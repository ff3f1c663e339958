/*
 * Shows one refuelling station. The "id", "latitude" and "longitude" extras go to the view model.
 * When the detail arrives, its large logo, name, address, distance and a plain-text price list are
 * set. The price list has one line per oil type, followed by one formatted line per oil number of
 * that type; an error is toasted instead.
 */
package com.evlalio.newenergy.ui.carservice.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.common.ToastUtils
import app.util.ImageBindingAdapters
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.carservice.viewmodel.CarRefuelingViewModel
import common.core.app.initBack
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

/** A refuelling station ("id", "latitude", "longitude"): its logo, address, distance and the prices of each oil type. */
class CarRefuelingActivity : BaseVmActivity<CarRefuelingViewModel>() {

    override fun layoutId() = R.layout.activity_car_refueling

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { finish() }
        // Missing extras are passed on as null.
        mViewModel.getCarRefuelingDetail(intent.getStringExtra("id"), intent.getStringExtra("latitude"), intent.getStringExtra("longitude"))
    }

    override fun createObserver() {
        // oilNoList is looked up by each type's key, and a key with no entry gives only the type's
        // own line. For example, types T1 and T2, where only T1 has two oil numbers, give T1, two
        // price lines, then T2.
        mViewModel.liveData.observe(this) { resultState ->
            parseState(resultState, { detail ->
                ImageBindingAdapters.setImagePath(findViewById<ImageView>(R.id.iv_logo)!!, detail.gasLogoBig)
                findViewById<TextView>(R.id.tv_name)!!.text = detail.gasName
                findViewById<TextView>(R.id.tv_address)!!.text = detail.gasAddress
                findViewById<TextView>(R.id.tv_distance)!!.text = getString(R.string.car_distance, detail.distance)
                // Each oil type, then its oil numbers' prices
                findViewById<TextView>(R.id.tv_prices)!!.text = detail.oilTypeList.flatMap { type ->
                    listOf(type.value) + detail.oilNoList[type.key].orEmpty()
                        .map { getString(R.string.car_oil_price, it.oilName, it.priceYfq, it.priceOfficial) }
                }.joinToString("\n")
            }, { ToastUtils.showToast(it.errorMsg) })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
