/*
 * Shared failure handling for paged lists. It always toasts the error message, then closes
 * whichever loader was running for that page.
 */
package com.evlalio.newenergy.ui.carservice.view

import app.core.common.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.network.AppException

/** A list page that failed: page 1 ends the refresh as failed, a later page fails the load-more footer; the error is shown. */
fun loadListError(e: AppException, adapter: BaseQuickAdapter<*, *>, page: Int, layout: SmartRefreshLayout) {
    ToastUtils.showToast(e.errorMsg)
    // Only page 1 counts as a refresh, so a failed page 3 marks the load-more footer as failed and
    // leaves the refresh header alone.
    if (page == 1) layout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail()
}
