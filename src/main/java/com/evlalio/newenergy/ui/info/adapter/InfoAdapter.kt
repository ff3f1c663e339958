/*
 * Binds each article summary into a data-bound list row and colours its title grey when the
 * article id is a key in listHistory, black otherwise. Both convert overloads run the same
 * binding, so payload-driven partial updates redo the whole row.
 */
package com.evlalio.newenergy.ui.info.adapter

import androidx.collection.ArrayMap

import com.chad.library.adapter.base.module.LoadMoreModule

import app.util.ResourceUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemInfoBinding

import news.feed.model.ArticleSummary

class InfoAdapter :
    BaseQuickAdapter<ArticleSummary, BaseDataBindingHolder<ListitemInfoBinding>>(R.layout.listitem_info), LoadMoreModule {
    /**
     * Only the keys are read here; a row's colour changes only after an entry is added and that
     * row is rebound.
     */
    val listHistory: ArrayMap<String, String> by lazy { ArrayMap() }
    override fun convert(
        baseViewHolder: BaseDataBindingHolder<ListitemInfoBinding>,
        item: ArticleSummary
    ) {
        // A null binding skips the row entirely.
        baseViewHolder.dataBinding?.run {
            entity = item
            tvTitle.setTextColor(
                if (listHistory.containsKey(item.id))
                    ResourceUtils.getColor(R.color.color_666666)
                else
                    ResourceUtils.getColor(R.color.black)
            )
            // Applies the new entity at once, so a recycled row never briefly shows the previous
            // article.
            executePendingBindings()
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<ListitemInfoBinding>,
        item: ArticleSummary,
        payloads: List<Any>
    ) {
        // Payloads are ignored.
        convert(holder, item)
    }
}
