/*
 * Error callback for a failed feed load: the fragment's page counter decides whether the
 * pull-to-refresh or the load-more is marked as failed. The exception itself is never read.
 */
package com.evlalio.newenergy.ui.home.view

import com.scwang.smart.refresh.layout.constant.RefreshState
import me.hgj.jetpackmvvm.network.AppException

class RefreshFinishedHandler(private val fragment: CommendFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onLoadFinished(it)
    }

    /**
     * Page 2 stops an active refresh with finishRefresh(false). Later pages call loadMoreFail()
     * on the load-more module.
     */
    fun onLoadFinished(it: AppException) {
        if (CommendFragment.pageOf(fragment) == 2) {
            val refreshLayout = fragment.mDatabind.refreshLayout
            // If no refresh is active, a page-2 failure changes nothing.
            if (refreshLayout.state == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(false)
            }
        } else {
            CommendFragment.adapterOf(fragment).loadMoreModule.loadMoreFail()
        }
    }
}
