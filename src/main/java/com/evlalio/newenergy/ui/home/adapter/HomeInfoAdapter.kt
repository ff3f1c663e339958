/*
 * Shows a paged list of article summaries in a single data-bound layout, greying the title of any
 * article whose id is a key in listHistory. A full refresh and a refresh with a payload both run
 * the same full bind.
 */
package com.evlalio.newenergy.ui.home.adapter

import androidx.collection.ArrayMap

import app.util.ResourceUtils

import com.chad.library.adapter.base.module.LoadMoreModule
import news.feed.model.ArticleSummary

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemHomeInfoBinding

/**
 * @Description    首页资讯
 */
class HomeInfoAdapter :
    BaseQuickAdapter<ArticleSummary, BaseDataBindingHolder<ListitemHomeInfoBinding>>(R.layout.listitem_home_info),
    LoadMoreModule {
    /**
     * Keys are ids of articles to show as viewed; the values are not read here.
     */
    val listHistory by lazy { ArrayMap<String, String>() }

    override fun convert(
        holder: BaseDataBindingHolder<ListitemHomeInfoBinding>,
        item: ArticleSummary
    ) {
        holder.dataBinding?.apply {
            entity = item
            // The title is 666666 when the id is in listHistory and black otherwise.
            tvTitle.setTextColor(if (listHistory.containsKey(item.id)) ResourceUtils.getColor(R.color.color_666666) else ResourceUtils.getColor(R.color.black))
        }?.executePendingBindings()
    }

    override fun convert(holder: BaseDataBindingHolder<ListitemHomeInfoBinding>, item: ArticleSummary, payloads: List<Any>) {
        // The payloads are discarded, so a partial refresh also reassigns entity and resets the
        // title colour.
        convert(holder, item)
    }
}
