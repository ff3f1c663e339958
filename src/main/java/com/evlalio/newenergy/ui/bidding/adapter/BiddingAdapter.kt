/*
 * Fills each row of the paged bidding list by handing the entity to the row's binding.
 * executePendingBindings runs at once, so a recycled row shows the new entity before it is drawn.
 */
package com.evlalio.newenergy.ui.bidding.adapter

import app.main.core.module.bidding.model.BiddingDetailEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemBiddingBinding

/** The bidding list; each row is bound from its entity. */
class BiddingAdapter :
    BaseQuickAdapter<BiddingDetailEntity, BaseDataBindingHolder<ListitemBiddingBinding>>(R.layout.listitem_bidding),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ListitemBiddingBinding>, item: BiddingDetailEntity) {
        holder.dataBinding?.apply { entity = item }?.executePendingBindings()
    }
}
