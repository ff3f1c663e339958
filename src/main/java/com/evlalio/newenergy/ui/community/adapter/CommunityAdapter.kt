/*
 * Binds each Post to a listitem_community row through data binding, and mixes in LoadMoreModule so
 * the list can page in more posts.
 */
package com.evlalio.newenergy.ui.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemCommunityBinding

import app.forum.post.Post
import com.chad.library.adapter.base.module.LoadMoreModule

class CommunityAdapter : BaseQuickAdapter<Post, BaseDataBindingHolder<ListitemCommunityBinding>>(R.layout.listitem_community),
    LoadMoreModule
{

    override fun convert(holder: BaseDataBindingHolder<ListitemCommunityBinding>, item: Post) {
        holder.dataBinding?.item=item
        // Runs the binding at once rather than on the next frame, so a recycled row never briefly
        // shows the previous Post.
        holder.dataBinding?.executePendingBindings()
    }


}
