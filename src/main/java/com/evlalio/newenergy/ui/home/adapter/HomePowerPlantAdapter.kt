package com.evlalio.newenergy.ui.home.adapter

import b.c.a.c.a.v.e
import app.common.core.data.plant.bean.HomePowerPlantItem

import app.util.AppUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemHomePowerPlantBinding

/**
 * @Description    首页热门电厂
 */
class HomePowerPlantAdapter :
    BaseQuickAdapter<HomePowerPlantItem, BaseDataBindingHolder<ListitemHomePowerPlantBinding>>(R.layout.listitem_home_power_plant),
    e {
    override fun convert(holder: BaseDataBindingHolder<ListitemHomePowerPlantBinding>, item: HomePowerPlantItem) {
        holder.dataBinding?.apply {
            entity = item
            // The rank badge follows adapterPosition: 0 gets hot_first, 1 gets hot_second, and
            // every later row gets hot_three.
            when (holder.adapterPosition) {
                0 -> ivRank.setImageDrawable(AppUtils.getDrawable(R.drawable.hot_first))
                1 -> ivRank.setImageDrawable(AppUtils.getDrawable(R.drawable.hot_second))
                else -> ivRank.setImageDrawable(AppUtils.getDrawable(R.drawable.hot_three))
            }
        }?.executePendingBindings()
    }
}
