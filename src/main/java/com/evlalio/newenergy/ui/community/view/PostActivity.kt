/*
 * Shows one forum post with its paged replies. initView reads the post from the intent and binds
 * it into a header row above the reply list. It then asks PostViewModel for the first page.
 * createObserver takes each answer, stores its next-page address and the reply authors, appends
 * the replies and tells the load-more footer whether more exist. The next field is the only state
 * shared between the load-more listener and the observer.
 */
package com.evlalio.newenergy.ui.community.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.forum.post.Post
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemCommunityBinding
import com.evlalio.newenergy.ui.community.adapter.CommunityRecoveryAdapter
import com.evlalio.newenergy.ui.community.viewmodel.PostViewModel
import common.core.app.initBack
import common.core.app.setupRecycler
import common.core.app.showToast
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

/** A post (extra "data") above its replies, with their authors' names and pictures; more replies load at the end. */
class PostActivity : BaseVmActivity<PostViewModel>() {

    val adapter = CommunityRecoveryAdapter()

    private lateinit var post: Post

    /** The address of the following reply page, null when the last page is shown. */
    private var next: String? = null

    override fun layoutId() = R.layout.activity_post

    override fun initView(savedInstanceState: Bundle?) {
        post = intent.getSerializableExtra("data") as Post
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_post)!!
        list.setupRecycler(adapter, LinearLayoutManager(this))
        // The post uses the same row layout as the post lists, inflated without attaching so the
        // adapter can own it as its header.
        val head = DataBindingUtil.inflate<ListitemCommunityBinding>(layoutInflater, R.layout.listitem_community, list, false)
        head.item = post
        head.executePendingBindings()
        adapter.addHeaderView(head.root)
        // Does nothing while next is null, which is both before the first answer and after the
        // last page.
        adapter.loadMoreModule.setOnLoadMoreListener { next?.let { mViewModel.getReplyData(post.id!!, it) } }
        mViewModel.getReplyData(post.id!!, null)
    }

    override fun createObserver() {
        mViewModel.replyData.observe(this) { state ->
            parseState(state, { answer ->
                val page = answer.data
                next = page?.next
                // The users go in first: a row takes its author from the map when it binds.
                page?.user_list?.forEach { user -> user.id?.let { adapter.userMap[it] = user } }
                page?.comment_list?.let { adapter.addData(it) }
                // A missing page or next address ends paging; otherwise the footer waits for the
                // next scroll to the end.
                if (next == null) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            }, {
                // next keeps its old value on failure, so the footer's retry asks for the same
                // address again.
                adapter.loadMoreModule.loadMoreFail()
                showToast(it.errorMsg)
            })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
