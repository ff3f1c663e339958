/*
 * The header reuses the power plant row layout, bound from the HomePowerPlantItem passed in, and
 * below it an inline adapter lists PlantEnergy rows. initView sends the plant's dbconnection and
 * plantid to the view model. Each result either replaces the whole list or shows its error message
 * as a toast.
 */
package com.evlalio.newenergy.ui.powerplant.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.energy.main.ui.home.model.HomePowerPlantItem
import app.energy.main.ui.home.model.PlantEnergy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemPowerPlantBinding
import com.evlalio.newenergy.databinding.ListitemPowerPlantDetailBinding
import com.evlalio.newenergy.ui.powerplant.viewmodel.PowerPlantDetailViewModel
import common.core.app.initBack
import common.core.app.showToast
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

/** One plant (extra "data") and the energy it made on each of the last seven days. */
class PowerPlantDetailActivity : BaseVmActivity<PowerPlantDetailViewModel>() {

    /**
     * A plain field rather than lazy, so it exists when initView attaches it.
     */
    private val adapter = object : BaseQuickAdapter<PlantEnergy, BaseDataBindingHolder<ListitemPowerPlantDetailBinding>>(R.layout.listitem_power_plant_detail) {
        override fun convert(holder: BaseDataBindingHolder<ListitemPowerPlantDetailBinding>, item: PlantEnergy) {
            holder.dataBinding?.apply { setEntity(item); executePendingBindings() }
        }
    }

    override fun layoutId() = R.layout.activity_power_plant_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { finish() }
        // The extra must be a HomePowerPlantItem; when it is missing, the cast fails and the
        // screen cannot open.
        val plant = intent.getSerializableExtra("data") as HomePowerPlantItem
        // The plant view must be a data binding layout of the row type, because the !! fails when
        // bind returns null.
        DataBindingUtil.bind<ListitemPowerPlantBinding>(findViewById<View>(R.id.plant)!!)!!.apply {
            setEntity(plant)
            executePendingBindings()
        }
        findViewById<RecyclerView>(R.id.rv_energy)!!.apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@PowerPlantDetailActivity.adapter
        }
        mViewModel.getPowerPlantDetail(plant.dbconnection, plant.plantid)
    }

    override fun createObserver() {
        mViewModel.listData.observe(this) { state ->
            parseState(state, { adapter.setList(it) }, { showToast(it.errorMsg) })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
