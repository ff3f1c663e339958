/*
 * Shows one question as a list header with its answers paged beneath. The question comes from the
 * serialized "data" extra and the authors from "userList", which fill the adapter's id-to-user map
 * before the first page is requested. The load-more listener raises page before it calls
 * QaDetailViewModel.getAnswerList. The listData observer replaces the list on page 1 and appends
 * on later pages, then ends or reopens load-more by page size.
 */
package com.evlalio.newenergy.ui.qa.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.data.qa.model.entity.QaItem
import app.common.data.qa.model.entity.QaUser
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemQaBinding
import com.evlalio.newenergy.ui.qa.adapter.QaDetailReplyAdapter
import com.evlalio.newenergy.ui.qa.viewmodel.QaDetailViewModel
import common.core.app.initBack
import common.core.app.setupRecycler
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

/** A question ("data") above its answers, page by page; the authors come from "userList". */
class QaDetailActivity : BaseVmActivity<QaDetailViewModel>() {

    private val adapter by lazy { QaDetailReplyAdapter() }

    private var item: QaItem? = null

    /**
     * A failed later page steps this back, so load-more retries the same number: a failure on 3
     * leaves 2, and the retry asks for 3 again.
     */
    private var page = 1

    override fun layoutId() = R.layout.activity_qa_list

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { onBackPressed() }
        findViewById<TextView>(R.id.tv_toolbar_title)!!.setText(R.string.qa_detail)
        // A missing or mistyped extra gives null here, and the answers are then requested with a
        // null id.
        item = intent.getSerializableExtra("data") as? QaItem
        (intent.getSerializableExtra("userList") as? ArrayList<QaUser>)?.forEach { adapter.listUser[it.id] = it }
        val head = ListitemQaBinding.inflate(layoutInflater)
        head.setEntity(item)
        adapter.addHeaderView(head.root)
        findViewById<RecyclerView>(R.id.rv_list)!!.setupRecycler(adapter, LinearLayoutManager(this))
        adapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getAnswerList(item?.id, ++page) }
        mViewModel.getAnswerList(item?.id, page)
    }

    override fun createObserver() {
        mViewModel.listData.observe(this) { state ->
            parseState(state, {
                if (page == 1) adapter.setList(it) else adapter.addData(it)
                // Fewer than 60 rows counts as the last page: 59 rows end load-more and 60 keep it
                // open.
                if (it.size < 60) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            }, {
                if (page != 1) {
                    adapter.loadMoreModule.loadMoreFail()
                    page--
                }
            })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
