/*
 * Binds each HomePowerPlantItem into the row layout through data binding and applies the binding
 * at once, so a reused row is filled in the same pass rather than at the next frame.
 */
package com.evlalio.newenergy.ui.powerplant.adapter

import app.energy.main.ui.home.model.HomePowerPlantItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemPowerPlantBinding

/** The power plant tab's rows. */
class PowerPlantAdapter :
    BaseQuickAdapter<HomePowerPlantItem, BaseDataBindingHolder<ListitemPowerPlantBinding>>(R.layout.listitem_power_plant) {
    override fun convert(holder: BaseDataBindingHolder<ListitemPowerPlantBinding>, item: HomePowerPlantItem) {
        holder.dataBinding?.apply {
            // The setter, not the public field, so the row is bound again.
            setEntity(item)
            executePendingBindings()
        }
    }
}
