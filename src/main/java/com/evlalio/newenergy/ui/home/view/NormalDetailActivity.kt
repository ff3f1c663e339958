/*
 * Shows one article in a web view. initView picks the request from the intent extras. The observer
 * binds the answer's data and loads its HTML content. The companion's start builds that intent
 * from a CommendContentItem.
 */
package com.evlalio.newenergy.ui.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.common.ToastUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.HeadViewNormalDetailBinding
import com.evlalio.newenergy.ui.home.viewmodel.NormalDetailViewModel
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.parseState
import news.feed.model.CommendContentItem

/**
 * One article: fetched by its id from the media service (extra "id"), or read from its page
 * (extra "url", for the scraped news).
 */
class NormalDetailActivity : BaseVmDbActivity<NormalDetailViewModel, HeadViewNormalDetailBinding>() {

    override fun layoutId() = R.layout.head_view_normal_detail

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        // url wins when both extras exist; with neither, requestDetail gets a null id.
        if (url != null) mViewModel.requestDetailByUrl(url) else mViewModel.requestDetail(intent.getStringExtra("id"))
    }

    override fun createObserver() {
        mViewModel.liveData.observe(this) { state ->
            parseState(state, {
                // A reply that arrives but reports failure shows its message and leaves the page
                // blank.
                if (it.isSucces()) {
                    mDatabind.entity = it.data
                    // Loaded as HTML with no base address, so relative links in it are not
                    // resolved; null content shows an empty page.
                    mDatabind.webview.loadDataWithBaseURL(null, it.data.content ?: "", "text/html", "utf-8", null)
                } else {
                    ToastUtils.showToast(it.getResponseMsg())
                }
            }, { ToastUtils.showToast(it.errorMsg) })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {
        /** Opens [item]: a scraped item by its page address (turl), any other by its id. */
        @JvmStatic
        fun start(context: Context, item: CommendContentItem) {
            val intent = Intent(context, NormalDetailActivity::class.java)
            // turl takes priority, matching the url-first check in initView.
            if (item.turl != null) intent.putExtra("url", item.turl) else intent.putExtra("id", item.id)
            context.startActivity(intent)
        }
    }
}
