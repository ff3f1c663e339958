/*
 * Loads pages of community posts through the API service and publishes them to two LiveData fields
 * that views observe. Each request has two outcomes on the view model's side: a success callback
 * and a failure callback. On success, the next-page value is written first, then the list of
 * posts. Failures end up as an error ResultState in listData.
 */
package com.evlalio.newenergy.ui.community.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.network.api.ApiUrls
import app.forum.post.Post
import app.util.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class CommunityViewModel : BaseViewModel() {

    /**
     * Holds the state of the latest page only; each call replaces it rather than appending.
     */
    var listData = MutableLiveData<ResultState<ArrayList<Post>>>()

    /**
     * Written only on successful responses.
     */
    var listDataNext = MutableLiveData<String>()

    /**
     * 获取社区 推荐 精选接口
     */
    fun getCommunityCommendData(url: String?) {

        requestNoCheck(
            {
                // A null url falls back to the featured URL, so the first page needs no argument.
                ApiServiceProvider.apiService.getPostDetailByUrl(url ?: ApiUrls.COMMUNITY_FEATURED_URL)
            },
            {
                if (it.isSucces()){
                    val postDetail = it.data
                    listDataNext.value = postDetail.next
                    val response = postDetail.topic_hot as ArrayList<Post>
                    listData.paresResult(response)

                }else{
                    listData.value = ResultState.onAppError(AppException(it.code,it.msg))
                }
            },
            {
                listData.paresException(it)
            }
        )

    }

    /**
     * 获取 下一页 推荐 精选接口
     */
    fun getCommunityData(id: String?, url: String?) {
        requestNoCheck(
            {
                // A non-empty id wins; url is used only otherwise, so callers must supply one of
                // the two.
                if (StringUtils.isNotEmpty(id)) {
                    ApiServiceProvider.apiService.getTopicPosts(id!!)
                } else {
                    ApiServiceProvider.apiService.getPostListByUrl(url!!)
                }
            },
            {
                // Success here means code 200, unlike the isSucces() check used above.
                if (it.code == 200){
                    val response = it.data?.data as ArrayList<Post>
                    listDataNext.value = it.data?.next
                    listData.paresResult(response)

                }else{
                    listData.value = ResultState.onAppError(AppException(it.code,it.msg))
                }
            },{
                // Failures of the request itself become an error state.
                listData.paresException(it)
            }
        )

    }

}
