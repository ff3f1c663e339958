/*
 * Lists power plant items and picks a rank badge from the row's adapter position. The first two
 * rows each get their own badge, and every later row shares a third one. Load-more paging comes
 * from LoadMoreModule, and with no payload override here, partial refreshes go through the base
 * adapter.
 */
package com.evlalio.newenergy.ui.home.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import app.energy.main.ui.home.model.HomePowerPlantItem

import app.util.ResourceUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemHomePowerPlantBinding

/**
 * @Description    首页热门电厂
 */
class HomePowerPlantAdapter :
    BaseQuickAdapter<HomePowerPlantItem, BaseDataBindingHolder<ListitemHomePowerPlantBinding>>(R.layout.listitem_home_power_plant),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ListitemHomePowerPlantBinding>, item: HomePowerPlantItem) {
        holder.dataBinding?.apply {
            entity = item
            // The badge is set only in this bind, so a row that changes position keeps its old
            // badge until it is bound again. For example, position 0 gets hot_first, 1 gets
            // hot_second, and 2 or higher gets hot_three.
            when (holder.adapterPosition) {
                0 -> ivRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.hot_first))
                1 -> ivRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.hot_second))
                else -> ivRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.hot_three))
            }
        }?.executePendingBindings()
    }
}
