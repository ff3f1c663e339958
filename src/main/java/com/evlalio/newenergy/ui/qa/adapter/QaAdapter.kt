/*
 * Renders question items as data-bound rows with the library's load-more support, copying the
 * author name and avatar from listUser onto each item at bind time.
 */
package com.evlalio.newenergy.ui.qa.adapter

import androidx.collection.ArrayMap
import app.common.data.qa.model.entity.QaItem
import app.common.data.qa.model.entity.QaUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemQaBinding

class QaAdapter : BaseQuickAdapter<QaItem, BaseDataBindingHolder<ListitemQaBinding>>(R.layout.listitem_qa),
    LoadMoreModule {
    // Users keyed by author id, used to fill in each item's author name and avatar
    val listUser: ArrayMap<String, QaUser> by lazy { ArrayMap() }
    override fun convert(holder: BaseDataBindingHolder<ListitemQaBinding>, item: QaItem) {
        holder.dataBinding?.let {
            // An unknown authorId sets both fields to null, so users must be added to listUser
            // before rows bind.
            item.authorName = listUser[item.authorId]?.username
            item.authorLogo = listUser[item.authorId]?.avatar
            it.entity = item
            // Applies the binding immediately so a recycled row doesn't show stale content.
            it.executePendingBindings()
        }
    }
}
