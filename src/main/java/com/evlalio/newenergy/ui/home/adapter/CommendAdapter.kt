/*
 * Binds a mixed recommendation list of title, content, second-style content and match rows, each
 * row type tied to its own layout in init and bound through data binding in convert. listHistory
 * is shared state for content rows: an item whose id is a key in it gets a grey title, and any
 * other item gets a black one. A refresh that carries a payload goes through the three-argument
 * convert, which only recolours content titles and does not rebind the entity. Load-more paging
 * comes from LoadMoreModule.
 */
package com.evlalio.newenergy.ui.home.adapter

import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil

import app.types.item.ITEM_TYPE_CONTENT
import app.types.item.ITEM_TYPE_CONTENT_2
import app.types.item.ITEM_TYPE_CONTENT_MATCH
import app.types.item.ITEM_TYPE_TITLE
import app.util.ResourceUtils

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.entity.MultiItemEntity

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemCommendContent2Binding
import com.evlalio.newenergy.databinding.ListitemCommendContentBinding
import com.evlalio.newenergy.databinding.ListitemCommendContentMatchBinding
import com.evlalio.newenergy.databinding.ListitemCommendTitleBinding

import news.feed.model.CommendContentItem
import news.feed.model.CommendMatchItem
import news.feed.model.CommendTitleItem

/**
 * @Description    首页推荐
 */
class CommendAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * Keys are ids of content items to show as already seen; only containsKey is checked here, so
     * the stored values are never read. The map is lazy, so it is created on first access.
     */
    val listHistory by lazy { ArrayMap<String, String>() }

    /**
     * convert dispatches on holder.itemViewType, so each type that appears in the data needs a
     * layout registered here.
     */
    init {
        addItemType(ITEM_TYPE_TITLE, R.layout.listitem_commend_title)
        addItemType(ITEM_TYPE_CONTENT, R.layout.listitem_commend_content)
        addItemType(ITEM_TYPE_CONTENT_MATCH, R.layout.listitem_commend_content_match)
        addItemType(ITEM_TYPE_CONTENT_2, R.layout.listitem_commend_content_2)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            ITEM_TYPE_TITLE -> {
                // When bind returns null, the null-safe chain skips both the property assignments
                // and executePendingBindings.
                DataBindingUtil.bind<ListitemCommendTitleBinding>(holder.itemView)?.apply {
                    // flag is true only for a title at layout position 0, so the first title can
                    // be drawn differently from the titles below it.
                    flag =holder.layoutPosition == 0
                    entity = item as CommendTitleItem
                }?.executePendingBindings()
            }
            ITEM_TYPE_CONTENT -> {
                val binding = DataBindingUtil.bind<ListitemCommendContentBinding>(holder.itemView)
                // The corner radius is set again on every bind, using the pixel size of
                // widget_size_10.
                ResourceUtils.setViewRadius(binding?.picView, ResourceUtils.getDimensionPixelSize(R.dimen.widget_size_10))
                binding?.apply {
                    entity = item as CommendContentItem
                    // The cast on the line above smart-casts item, so item.id can be read here;
                    // the title is grey (999999) if the id is in listHistory and black otherwise.
                    titleText?.setTextColor(if (listHistory.containsKey(item.id)) ResourceUtils.getColor(R.color.color_999999) else ResourceUtils.getColor(R.color.black))
                }?.executePendingBindings()
            }
            // This branch matches ITEM_TYPE_CONTENT but binds the second content layout; any
            // change to its colour rule must also be made in the payload branch.
            ITEM_TYPE_CONTENT_2 -> {
                val binding = DataBindingUtil.bind<ListitemCommendContent2Binding>(holder.itemView)
                ResourceUtils.setViewRadius(binding?.picView, ResourceUtils.getDimensionPixelSize(R.dimen.widget_size_10))
                binding?.apply {
                    entity = item as CommendContentItem
                    titleText?.setTextColor(if (listHistory.containsKey(item.id)) ResourceUtils.getColor(R.color.color_999999) else ResourceUtils.getColor(R.color.black))
                }?.executePendingBindings()
            }
            ITEM_TYPE_CONTENT_MATCH -> {
                DataBindingUtil.bind<ListitemCommendContentMatchBinding>(holder.itemView)?.apply {
                    // flag does not depend on this row's position. It is true only when the first
                    // two items of the whole list are match items, and with a single item
                    // getItemOrNull(1) is null, so flag is false.
                    flag =
                        getItem(0) is CommendMatchItem && getItemOrNull(1) is CommendMatchItem
                    matchEntity = item as CommendMatchItem
                }?.executePendingBindings()
            }
        }
    }

    /**
     * A non-empty payload only recolours the title of content rows (ITEM_TYPE_CONTENT and
     * ITEM_TYPE_CONTENT_2) without rebinding the entity; title and match rows do nothing on a
     * payload. An empty payload list goes to the base implementation.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            when (holder.itemViewType) {
                ITEM_TYPE_CONTENT -> {
                    DataBindingUtil.bind<ListitemCommendContentBinding>(holder.itemView)?.apply {
                        // This uses the same colour rule as the full bind, but entity is not
                        // reassigned and no pending bindings run, because only the text colour
                        // changes.
                        titleText.setTextColor(if (listHistory.containsKey((item as CommendContentItem).id)) ResourceUtils.getColor(R.color.color_999999) else ResourceUtils.getColor(R.color.black))
                    }
                }
                ITEM_TYPE_CONTENT_2 -> {
                    DataBindingUtil.bind<ListitemCommendContent2Binding>(holder.itemView)?.apply {
                        titleText.setTextColor(if (listHistory.containsKey((item as CommendContentItem).id)) ResourceUtils.getColor(R.color.color_999999) else ResourceUtils.getColor(R.color.black))
                    }
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }
}
