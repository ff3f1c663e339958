/*
 * Loads reply pages for PostActivity: the first page by post id, or a later page by the address
 * the previous page returned. Both go through requestNoCheck into replyData as a ResultState.
 */
package com.evlalio.newenergy.ui.community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.forum.post.ReplyResponse
import app.network.api.ApiServiceProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class PostViewModel : BaseViewModel() {

    var replyData = MutableLiveData<ResultState<ReplyResponse>>()

    /** The first page of the replies to post [id] when [url] is null, else the page at [url]. */
    fun getReplyData(id: String, url: String?) {
        requestNoCheck({
            if (url == null) ApiServiceProvider.apiService.getReplyMainList(id)
            else ApiServiceProvider.apiService.getReplyByUrl(url)
        }, replyData)
    }
}
