/*
 * Shows a paged list of Comments in listitem_community_recovery rows, filling each row's author
 * name and avatar from userMap by the comment's user_id. The class is open and supports load-more
 * paging.
 */
package com.evlalio.newenergy.ui.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemCommunityRecoveryBinding

import app.forum.post.Comment
import app.forum.post.ReplyResponse
import app.util.ImageBindingAdapters
import com.chad.library.adapter.base.module.LoadMoreModule

open class CommunityRecoveryAdapter : BaseQuickAdapter<Comment, BaseDataBindingHolder<ListitemCommunityRecoveryBinding>>(R.layout.listitem_community_recovery),
    LoadMoreModule
{
    // Maps user_id to author name and avatar. convert only reads it, so it must be filled before
    // rows bind; rows bound earlier stay blank until they are bound again.
    var userMap:HashMap<String,ReplyResponse.ReplyUser> = HashMap()

    override fun convert(holder: BaseDataBindingHolder<ListitemCommunityRecoveryBinding>, item: Comment) {
        // If the comment's author is not in userMap, the username and avatar are cleared, so a
        // recycled row shows no earlier author.
        val user: ReplyResponse.ReplyUser? = userMap.get(item.user_id)
        if (user != null) {
            holder.dataBinding?.tvUsername?.setText(user.username)
            holder.dataBinding?.let { bindings ->
                bindings.ivAvatar?.let { view ->
                    ImageBindingAdapters.setImagePath(view, user.avatar)
                }
            };//设置头像
        } else {
            holder.dataBinding?.tvUsername?.text = null
            holder.dataBinding?.ivAvatar?.let { ImageBindingAdapters.setImagePath(it, null) }
        }
        holder.dataBinding?.item = item
        // Applies the bindings at once so a recycled row shows the new comment before it is drawn.
        holder.dataBinding?.executePendingBindings()
    }

}
