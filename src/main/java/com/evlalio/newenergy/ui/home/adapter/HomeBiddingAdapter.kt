/*
 * Shows a paged list of bidding entries in a single data-bound layout. The colours of the title
 * and status text depend on whether the entry's itemid is a key in listHistory. A refresh with a
 * payload is not partial, because it reruns the full bind.
 */
package com.evlalio.newenergy.ui.home.adapter

import androidx.collection.ArrayMap

import app.util.ResourceUtils

import com.chad.library.adapter.base.module.LoadMoreModule
import app.main.core.module.bidding.model.BiddingDetailEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemHomeBiddingBinding

/**
 * @Description    首页招投标列表
 */
class HomeBiddingAdapter :
    BaseQuickAdapter<BiddingDetailEntity, BaseDataBindingHolder<ListitemHomeBiddingBinding>>(R.layout.listitem_home_bidding),
    LoadMoreModule {
    /**
     * Keys are itemids of entries to show as viewed; only the keys are checked.
     */
    val listHistory by lazy { ArrayMap<String, String>() }

    override fun convert(
        holder: BaseDataBindingHolder<ListitemHomeBiddingBinding>,
        item: BiddingDetailEntity
    ) {
        holder.dataBinding?.apply {
            entity = item
            // A viewed entry gets title 666666 and status 999999, and an unviewed one gets a black
            // title and 666666 status, so the status is always one shade lighter than the title.
            tvTitle.setTextColor(if (listHistory.containsKey(item.itemid)) ResourceUtils.getColor(R.color.color_666666) else ResourceUtils.getColor(R.color.black))
            tvStatus.setTextColor(if (listHistory.containsKey(item.itemid)) ResourceUtils.getColor(R.color.color_999999) else ResourceUtils.getColor(R.color.color_666666))
        }?.executePendingBindings()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ListitemHomeBiddingBinding>,
        item: BiddingDetailEntity,
        payloads: List<Any>
    ) {
        // The payloads are ignored, so every partial refresh reassigns entity and recomputes both
        // colours.
        convert(holder, item)
    }
}
