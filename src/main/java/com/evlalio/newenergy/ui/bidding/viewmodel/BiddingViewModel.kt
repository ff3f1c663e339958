/*
 * Fetches bidding notices for the list and detail screens and publishes each outcome as a
 * ResultState in LiveData. pageData carries a page of notices and contentData one notice's content
 * items. A failure is posted as an error state into the same LiveData, so one observer handles
 * both outcomes.
 */
package com.evlalio.newenergy.ui.bidding.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bidding.model.ContentItem
import app.main.core.module.bidding.model.BiddingDetailEntity
import app.network.api.ApiServiceProvider
import app.util.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

class BiddingViewModel : BaseViewModel() {
    var pageData = MutableLiveData<ResultState<List<BiddingDetailEntity>?>>()
    var contentData = MutableLiveData<ResultState<List<ContentItem?>?>>()

    /** One page of notices, titles cleaned and one title dropped, as the home page's bidding lists do. */
    fun pageBidding(page: Int, type: String?, moduleId: String?, keyword: String?) {
        requestNoCheck({ ApiServiceProvider.apiService.getBiddingList(page, type, moduleId, keyword) }, {
            // A null answer counts as an empty page.
            val list = arrayListOf<BiddingDetailEntity>()
            // Titles are cleaned before the check, so the match runs on the cleaned text. Items
            // with an empty title skip both steps and are kept.
            it?.forEach { item ->
                if (StringUtils.isNotEmpty(item.title)) {
                    item.title = StringUtils.clean(item.title)
                    // A title containing this fixed phrase drops the whole item, so a page can
                    // hold fewer items than the server sent.
                    if (item.title?.contains("华润电力山东新能源公司本部视频会议系统采购") == true) return@forEach
                }
                list.add(item)
            }
            pageData.paresResult(list)
        }, { pageData.value = ResultState.onAppError(it) })
    }

    /** The text of one notice. */
    fun getContent(itemId: String?, moduleId: String?) {
        requestNoCheck({ ApiServiceProvider.apiService.getContentItems(itemId, moduleId) },
            { contentData.paresResult(it) }, { contentData.value = ResultState.onAppError(it) })
    }
}
