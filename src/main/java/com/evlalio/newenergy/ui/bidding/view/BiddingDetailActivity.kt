/*
 * Shows one bidding notice from the "data" extra. The entity fills the header through the binding,
 * and its itemid and moduleid fetch the notice's content items. The observer joins those items
 * into one HTML page, or toasts the error.
 */
package com.evlalio.newenergy.ui.bidding.view

import android.os.Bundle
import app.main.core.module.bidding.model.BiddingDetailEntity
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityBiddingDetailBinding
import com.evlalio.newenergy.ui.bidding.viewmodel.BiddingViewModel
import common.core.app.initBack
import common.core.app.showToast
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.parseState

/** One bidding notice: its title and date, and its text (HTML) in the WebView. */
class BiddingDetailActivity : BaseVmDbActivity<BiddingViewModel, ActivityBiddingDetailBinding>() {

    override fun layoutId() = R.layout.activity_bidding_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra the entity is null, and the content request carries two nulls.
        val entity = intent.getSerializableExtra("data") as BiddingDetailEntity?
        mDatabind.toolbar.initBack(this) { finish() }
        mDatabind.toolbarTitleView.setText(R.string.service_bidding_detail)
        mDatabind.entity = entity
        mViewModel.getContent(entity?.itemid, entity?.moduleid)
    }

    override fun createObserver() {
        mViewModel.contentData.observe(this) {
            // The content pieces are joined in order with no separator, and null items are
            // dropped. For example, "<p>a</p>", null, "<p>b</p>" gives "<p>a</p><p>b</p>". A null
            // content adds nothing, and a null list loads an empty page.
            parseState(it, { items ->
                val html = items.orEmpty().filterNotNull().joinToString("") { item -> item.content ?: "" }
                mDatabind.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }, { e -> showToast(e.errorMsg) })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
