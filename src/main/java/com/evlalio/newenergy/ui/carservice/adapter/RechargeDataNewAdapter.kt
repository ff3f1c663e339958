/*
 * Renders a recharge list that mixes title rows and detail rows, each bound through data binding
 * to its own layout. The init block ties each view-type constant to a layout, and convert
 * dispatches on the holder's view type and casts the item to the matching StationDetail.Recharge
 * class. An entity's itemType must therefore agree with its class, or the cast throws
 * ClassCastException.
 */
package com.evlalio.newenergy.ui.carservice.adapter

import androidx.databinding.DataBindingUtil
import app.fuel.station.StationDetail
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemRechargeDataBinding
import com.evlalio.newenergy.databinding.ListitemRechargeTitleBinding

class RechargeDataNewAdapter
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(RECHARGE_DATA_TYPE_TITLE, R.layout.listitem_recharge_title)
        addItemType(RECHARGE_DATA_TYPE_CONTENT, R.layout.listitem_recharge_data)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            RECHARGE_DATA_TYPE_TITLE -> {
                DataBindingUtil.bind<ListitemRechargeTitleBinding>(holder.itemView)?.apply {
                    // Only the row at layout position 0 gets isFirst true, so a title row further
                    // down the list gets false.
                    setIsFirst(holder.layoutPosition == 0)
                    setItem(item as StationDetail.Recharge.Title)
                    // Applies the new values now rather than on the next frame, so a reused view
                    // does not briefly show the previous row's data.
                    executePendingBindings()
                }
            }

            RECHARGE_DATA_TYPE_CONTENT -> {
                DataBindingUtil.bind<ListitemRechargeDataBinding>(holder.itemView)?.apply {
                    setItem(item as StationDetail.Recharge.Title.Detail)
                    executePendingBindings()
                }
            }
        }
    }

    companion object {
        /**
         * These ids key both addItemType and the when branches; a view type matching neither
         * branch is left unbound.
         */
        const val RECHARGE_DATA_TYPE_TITLE = 301
        const val RECHARGE_DATA_TYPE_CONTENT = 302
    }
}
