/*
 * Shows one activity. initView reads the bean from the "data" extra, binds it to the header and
 * asks the view model for its detail by id. createObserver loads the returned HTML into the
 * WebView or toasts the error message.
 */
package com.evlalio.newenergy.ui.activity.view

import android.os.Bundle
import base.energy.app.ui.activity.entity.ActivityBean
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityActivityDetailBinding
import com.evlalio.newenergy.ui.activity.viewmodel.ActivityDetailViewModel
import common.core.app.initBack
import common.core.app.showToast
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.parseState

/** One activity: the list's bean in the header, its detail page (HTML) in the WebView. */
class ActivityDetailActivity : BaseVmDbActivity<ActivityDetailViewModel, ActivityActivityDetailBinding>() {

    override fun layoutId() = R.layout.activity_activity_detail

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives null: the header stays empty and the detail is requested with a
        // null id.
        val bean = intent.getSerializableExtra("data") as ActivityBean?
        mDatabind.toolbar.initBack(this) { finish() }
        mDatabind.toolbarTitleView.setText(R.string.service_activity_detail)
        mDatabind.entity = bean
        mDatabind.statusView.text = bean?.status
        mViewModel.getActivityDetail(bean?.id)
    }

    override fun createObserver() {
        mViewModel.liveData.observe(this) {
            // A null detail or content loads an empty page. The null base URL gives relative links
            // in the HTML nothing to resolve against.
            parseState(it, { detail ->
                mDatabind.webView.loadDataWithBaseURL(null, detail?.content ?: "", "text/html", "utf-8", null)
            }, { e -> showToast(e.errorMsg) })
        }
    }

    /**
     * Both loading callbacks are empty, so no progress is shown while the detail loads.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
