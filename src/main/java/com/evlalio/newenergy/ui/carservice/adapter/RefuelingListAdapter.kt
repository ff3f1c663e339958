/*
 * Shows a list of refuelling stations, binding each Station to listitem_refueling. It then builds
 * one styled TextView label per entry of oilNoArr inside oilNoLayout, so the number of labels in
 * each row follows the data. Implementing LoadMoreModule turns on the adapter library's load-more
 * support. All sizes are given in dp and converted with ResourceUtils.dp2px.
 */
package com.evlalio.newenergy.ui.carservice.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.fuel.station.StationResponse
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemRefuelingBinding

class RefuelingListAdapter
    : BaseQuickAdapter<StationResponse.Station, BaseDataBindingHolder<ListitemRefuelingBinding>>(R.layout.listitem_refueling),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListitemRefuelingBinding>, item: StationResponse.Station) {
        holder.dataBinding?.apply {
            setItem(item)
            // Holders are reused, so old labels are removed before new ones are added; otherwise
            // addView would append to the previous item's labels. A null oilNoArr adds none.
            oilNoLayout.removeAllViews()
            item.oilNoArr?.let { it ->
                it.forEach {
                    // Each label gets an 8dp start margin, which separates it from the previous
                    // label and spaces the first label from the layout's start edge.
                    val lp = LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply { marginStart = ResourceUtils.dp2px(8f) }
                    oilNoLayout.addView(TextView(context).apply {
                        layoutParams = lp
                        text = it
                        setTextColor(ResourceUtils.getColor(R.color.purple_500))
                        // The size is given in raw pixels because dp2px has already converted
                        // 11dp, so passing the value as sp would scale it twice.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.dp2px(11f).toFloat())
                        background = ResourceUtils.getDrawable(R.drawable.bg_refueling_oil_no)
                        // The padding is 6dp horizontally and 2.5dp vertically, so at density 2
                        // this gives 12 px and 5 px.
                        setPadding(
                            ResourceUtils.dp2px(6f),
                            ResourceUtils.dp2px(2.5f),
                            ResourceUtils.dp2px(6f),
                            ResourceUtils.dp2px(2.5f)
                        )
                    })
                }
            }

            // This runs after the labels are rebuilt, so the item's bound values are applied
            // immediately for the reused holder.
            executePendingBindings()
        }
    }
}
