/*
 * Binds a list of date header rows and news entry rows to their data-binding layouts, with
 * load-more paging mixed in through LoadMoreModule. Each view type gets its layout at
 * construction, and both convert overloads fetch the row's binding and then set an isFirst flag
 * and the item, which is cast to FastNewsDate or FastNewsContent according to the view type.
 */
package com.evlalio.newenergy.ui.fastnews.adapter

import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import app.types.news.FAST_NEWS_TYPE_CONTENT
import app.types.news.FAST_NEWS_TYPE_TIME
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemFastNewsContentBinding
import com.evlalio.newenergy.databinding.ListitemFastNewsDateBinding
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsContent
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsDate

class FastNewsAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(), LoadMoreModule {

    val listHistory: ArrayMap<String, String> by lazy { ArrayMap<String, String>() }

    init {
        // Item type 1 is a date header, 2 a news entry
        addItemType(FAST_NEWS_TYPE_TIME, R.layout.listitem_fast_news_date)
        addItemType(FAST_NEWS_TYPE_CONTENT, R.layout.listitem_fast_news_content)
    }

    /**
     * DataBindingUtil.bind reuses the binding already attached to a recycled view, and it returns
     * null for a layout without data binding, which the safe calls skip.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            FAST_NEWS_TYPE_TIME -> {
                val binding: ListitemFastNewsDateBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.setIsFirst(holder.layoutPosition == 0)
                binding?.setItem(item as FastNewsDate)
                // Applying the values now rather than on the next frame keeps a recycled row from
                // briefly showing its previous item.
                binding?.executePendingBindings()
            }
            FAST_NEWS_TYPE_CONTENT -> {
                val binding: ListitemFastNewsContentBinding? = DataBindingUtil.bind(holder.itemView)
                // A content row at position 0 or 1 counts as first, so the entry that sits under a
                // header at position 0 is flagged too.
                binding?.setIsFirst(holder.layoutPosition == 0 || holder.layoutPosition == 1)
                binding?.setItem(item as FastNewsContent)
                binding?.executePendingBindings()
            }
        }
    }

    /**
     * Any non-empty payload rebinds the whole row exactly as the two-argument convert does, and
     * the payload contents are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            when (holder.itemViewType) {
                FAST_NEWS_TYPE_TIME -> {
                    val binding: ListitemFastNewsDateBinding? = DataBindingUtil.bind(holder.itemView)
                    binding?.setIsFirst(holder.layoutPosition == 0)
                    binding?.setItem(item as FastNewsDate)
                    binding?.executePendingBindings()
                }
                FAST_NEWS_TYPE_CONTENT -> {
                    val binding: ListitemFastNewsContentBinding? = DataBindingUtil.bind(holder.itemView)
                    binding?.setIsFirst(holder.layoutPosition == 0 || holder.layoutPosition == 1)
                    binding?.setItem(item as FastNewsContent)
                    binding?.executePendingBindings()
                }
            }
        }
    }
}
