package com.evlalio.newenergy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.news.core.util.jsoup.JsoupLoader
import app.news.core.network.ApiResponse
import app.network.api.ApiServiceProvider
import f.a.a.d.n
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import news.feed.model.ArticleDetail
import okhttp3.RequestBody.Companion.toRequestBody

class NormalDetailViewModel : BaseViewModel() {

    var liveData = MutableLiveData<f.a.a.f.a<ApiResponse<ArticleDetail>>>()

    fun requestDetail(id: String?) {
        // A null id is written as the text "null" inside the quotes, not as JSON null.
        val postJson = "{\"id\":\"$id\"}"

        n(
            { ApiServiceProvider.getApiService().postDetail(postJson.toRequestBody()) },
            liveData
        )
    }


    // 处理内容为HTML的情况
    fun requestDetailByUrl(url: String) {

        viewModelScope.launch(Dispatchers.IO) {
            var doc = JsoupLoader.fetchDocument(url)
            // When fetchDocument returns null, nothing is posted and observers get no update.
            doc?.apply {
                var body = doc.y2()
                // Wrapped as a successful ApiResponse so liveData observers handle both request
                // paths the same way.
                var apiResponse = ApiResponse<ArticleDetail>("SUCCESS", "", ArticleDetail().apply {
                    content = body.b1("content")?.toString()
                    title = body.b1("title")?.p2()
                })

                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) {
                    liveData.value = f.a.a.f.a.c(apiResponse)
                }
            }

        }

    }
}
