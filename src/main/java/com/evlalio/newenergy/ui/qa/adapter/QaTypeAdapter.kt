/*
 * Draws the question category tabs: each row's text, selected state, text colour and background
 * follow the item's isSelect flag, white on the primary colour when selected and grey otherwise.
 */
package com.evlalio.newenergy.ui.qa.adapter

import android.widget.TextView
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R

/** A question category tab. */
class QaType(val title: String, var isSelect: Boolean = false)

/** The category tabs above the questions; the selected one stands out. */
class QaTypeAdapter : BaseQuickAdapter<QaType, BaseViewHolder>(R.layout.listitem_qa_type) {

    override fun convert(holder: BaseViewHolder, item: QaType) {
        (holder.itemView as TextView).apply {
            text = item.title
            isSelected = item.isSelect
            setTextColor(ResourceUtils.getColor(if (item.isSelect) R.color.white else R.color.color_666666))
            setBackgroundResource(if (item.isSelect) R.color.colorPrimary else R.color.color_F6F6F6)
        }
    }

    /** A selection change comes as a payload. */
    override fun convert(holder: BaseViewHolder, item: QaType, payloads: List<Any>) = convert(holder, item)
}
