/*
 * Fetches a page of featured posts. listData reports the hot-topic list or an error, and
 * listDataNext holds the response's next-page value.
 */
package com.evlalio.newenergy.ui.community.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import app.forum.post.Post
import app.forum.post.PostDetail
import app.network.api.ApiServiceProvider
import app.network.api.ApiUrls
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class CommunityCommendViewModel : BaseViewModel() {

    var listData:MutableLiveData<ResultState<List<Post>>> = MutableLiveData()

    var listDataNext: MutableLiveData<String> = MutableLiveData<String>()

    fun loadCommendData(mUrl: String?) {
        // A null mUrl falls back to COMMUNITY_FEATURED_URL.
        requestNoCheck({ ApiServiceProvider.apiService.getPostDetailByUrl(mUrl ?: ApiUrls.COMMUNITY_FEATURED_URL) }, { it ->
            if(true == it.isSucces()){
                val model: PostDetail = it.data

                // Set before listData, so observers of the list already see the new next value.
                listDataNext.setValue(model.next);//记录是否有下一页

                listData.paresResult(model.topic_hot)
            }else{
                // A response whose isSucces is not true becomes an app error with its code and
                // msg. Request failures go through paresException instead.
                listData.setValue(ResultState.onAppError(AppException(it.code, it.msg)))
            }
        }, { it ->
           listData.paresException(it)
        }, false)
    }

}
