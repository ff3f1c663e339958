/*
 * Loads an article detail into one shared LiveData, either from the JSON API by id or by scraping
 * an HTML page, so observers get the same result type from both paths.
 */
package com.evlalio.newenergy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.news.core.util.jsoup.JsoupLoader
import app.network.api.ApiResponse
import app.network.api.ApiServiceProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import news.feed.model.ArticleDetail
import okhttp3.RequestBody.Companion.toRequestBody

class NormalDetailViewModel : BaseViewModel() {

    /**
     * Both request methods write here, so whichever request finishes last sets the value.
     */
    var liveData = MutableLiveData<ResultState<ApiResponse<ArticleDetail>>>()

    fun requestDetail(id: String?) {
        // The id is inserted unescaped; a null id becomes the literal text null inside the quotes.
        val postJson = "{\"id\":\"$id\"}"

        requestNoCheck(
            { ApiServiceProvider.apiService.getArticleDetail(postJson.toRequestBody()) },
            liveData
        )
    }


    // 处理内容为HTML的情况
    fun requestDetailByUrl(url: String) {

        viewModelScope.launch(Dispatchers.IO) {
            // If fetching yields null, nothing is posted and observers keep the previous state.
            var doc = JsoupLoader.fetchDocument(url)
            doc?.apply {
                var body = doc.body()
                var apiResponse = ApiResponse<ArticleDetail>("SUCCESS", "", ArticleDetail().apply {
                    // A missing element leaves content or title null rather than failing.
                    content = body.getElementById("content")?.toString()
                    title = body.getElementById("title")?.text()
                })

                // LiveData.value must be set on the main thread, so the result leaves the IO
                // dispatcher first.
                withContext(Dispatchers.Main) {
                    liveData.value = ResultState.onAppSuccess(apiResponse)
                }
            }

        }

    }
}
