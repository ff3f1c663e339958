/*
 * Binds question-detail replies into data-bound rows with load-more support, taking each author's
 * name and avatar from listUser at bind time.
 */
package com.evlalio.newenergy.ui.qa.adapter

import androidx.collection.ArrayMap
import app.common.data.qa.model.entity.QaReply
import app.common.data.qa.model.entity.QaUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemQaDetailReplyBinding

class QaDetailReplyAdapter : BaseQuickAdapter<QaReply, BaseDataBindingHolder<ListitemQaDetailReplyBinding>>(R.layout.listitem_qa_detail_reply), LoadMoreModule {
    // Users keyed by author id, used to fill in each reply's author name and avatar
    val listUser: ArrayMap<String, QaUser> by lazy { ArrayMap() }
    override fun convert(holder: BaseDataBindingHolder<ListitemQaDetailReplyBinding>, item: QaReply) {
        holder.dataBinding?.let {
            // Both lookups use the same key, so a reply whose authorId is missing from the map
            // gets a null name and avatar, overwriting any earlier values.
            item.authorName = listUser[item.authorId]?.username
            item.authorLogo = listUser[item.authorId]?.avatar
            it.entity = item
            // Applies the bindings now, before the row is shown.
            it.executePendingBindings()
        }
    }
}
