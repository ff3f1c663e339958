/*
 * Binds each GoodsEntity to a shop card, filling in the name and the price through the shop_price
 * format string. Both TextViews must exist in listitem_goods, or the !! throws.
 */
package com.evlalio.newenergy.ui.shop.adapter

import android.widget.TextView
import base.energy.app.ui.mall.entity.GoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R

/** A goods card of the shop grid: name and price. */
class GoodsAdapter : BaseQuickAdapter<GoodsEntity, BaseViewHolder>(R.layout.listitem_goods) {

    override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
        holder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = item.name
        holder.itemView.findViewById<TextView>(R.id.tv_price)!!.text = context.getString(R.string.shop_price, item.price)
    }
}
