package com.evlalio.newenergy.ui.mine.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import app.common.core.data.mine.bean.MessageItem
import app.util.ResourceUtils
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemMessageBinding

class MessageAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.listitem_message) {
    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        val binding: ListitemMessageBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            it.item = item
            val readColor: Int
            val readIcon: Drawable
            if (StringUtils.equals(item.isRead(), "1")) {
                readColor = ResourceUtils.getColor(R.color.color_999999)
                readIcon = ResourceUtils.getDrawable(R.drawable.ic_setting_3)
            } else {
                readColor = ResourceUtils.getColor(R.color.color_333333)
                readIcon = ResourceUtils.getDrawable(R.drawable.ic_setting_2)
            }
            it.tvTitle.setTextColor(readColor)
            it.tvContent.setTextColor(readColor)
            it.tvTime.setTextColor(readColor)
            it.tvTitle.setCompoundDrawablesWithIntrinsicBounds(readIcon, null, null, null)
            it.executePendingBindings()
        }
    }
}
