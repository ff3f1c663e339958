/*
 * Base for the community post lists: a subclass supplies the view model's posts and next-address
 * LiveData and the request call, and this class does the paging. Every load goes through load,
 * which records whether the answer replaces or extends the list. The observer then copies the next
 * address, fills the adapter and finishes either the refresh header or the load-more footer. A row
 * tap sends the Post to PostActivity as the serializable extra "data".
 */
package com.evlalio.newenergy.ui.community.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.forum.post.Post
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.community.adapter.CommunityAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.core.app.setupRecycler
import common.core.app.showToast
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * A page of community posts: the first page on show and on pull-to-refresh, then the page at the
 * next address the last answer gave, until an answer gives none. A row opens the post.
 */
abstract class PostListFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {

    val adapter = CommunityAdapter()

    private lateinit var refreshLayout: SmartRefreshLayout

    /** The address of the following page, null when the last page is shown. */
    private var next: String? = null

    /** Whether the coming answer is a first page, which replaces the list. */
    private var firstPage = true

    /** The view model's posts; the next-page address is set before each list is posted. */
    abstract val posts: LiveData<out ResultState<List<Post>>>

    /**
     * Read only inside the posts observer and never observed itself, so it must already hold the
     * new page's address when posts changes.
     */
    abstract val nextUrl: LiveData<String>

    /** Asks for the first page when [url] is null, else for the page at [url]. */
    abstract fun request(url: String?)

    override fun layoutId() = R.layout.fragment_community

    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout = requireView().findViewById(R.id.srl_community)!!
        refreshLayout.setOnRefreshListener { load(null) }
        requireView().findViewById<RecyclerView>(R.id.rv_community)!!.setupRecycler(adapter, LinearLayoutManager(context))
        adapter.loadMoreModule.setOnLoadMoreListener { next?.let { load(it) } }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, PostActivity::class.java).putExtra("data", adapter.getItem(position)))
        }
    }

    /**
     * The first show runs the same first-page load as a pull.
     */
    override fun lazyLoadData() = load(null)

    private fun load(url: String?) {
        // Set before the request so the observer knows which control to finish; a null url, from
        // showing or pulling, is a first page.
        firstPage = url == null
        request(url)
    }

    override fun createObserver() {
        posts.observe(viewLifecycleOwner, Observer<ResultState<List<Post>>> { state ->
            parseState(state, { list ->
                next = nextUrl.value
                if (firstPage) {
                    adapter.setList(list)
                    refreshLayout.finishRefresh()
                } else {
                    adapter.addData(list)
                }
                if (next == null) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            }, {
                // next keeps its old value on failure, so a load-more retry asks for the same
                // address.
                if (firstPage) refreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail()
                showToast(it.errorMsg)
            })
        })
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
