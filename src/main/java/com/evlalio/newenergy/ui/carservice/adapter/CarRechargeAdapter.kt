/*
 * Fills each charging-station row by finding its three text views and setting them from the item.
 * The distance goes through the car_distance format string with item.distance as its argument.
 */
package com.evlalio.newenergy.ui.carservice.adapter

import android.widget.TextView
import app.fuel.station.NearbyStationList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R

/** Charging station rows: name, address and distance. */
class CarRechargeAdapter : BaseQuickAdapter<NearbyStationList.Item, BaseViewHolder>(R.layout.listitem_car_recharge) {

    override fun convert(holder: BaseViewHolder, item: NearbyStationList.Item) {
        // findViewById runs on every bind, and the !! makes a layout missing one of these ids
        // throw at once.
        holder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = item.stationName
        holder.itemView.findViewById<TextView>(R.id.tv_address)!!.text = item.address
        holder.itemView.findViewById<TextView>(R.id.tv_distance)!!.text = context.getString(R.string.car_distance, item.distance)
    }
}
