/*
 * Fetches one page of crawled articles and publishes it through two LiveData fields: every page
 * goes to listDataInfo, and page 2 also feeds listDataBanner. Both the unsuccessful-response path
 * and the request-failure path write an error state into listDataInfo only, so the banner gets no
 * error state on failure.
 */
package com.evlalio.newenergy.ui.info.viewmodel

import androidx.lifecycle.MutableLiveData
import news.feed.model.ArticleSummary
import app.network.api.ApiServiceProvider
import app.util.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

class infoViewModel:BaseViewModel() {

    var listDataBanner = MutableLiveData<ResultState<ArrayList<ArticleSummary>>>()
    var listDataInfo = MutableLiveData<ResultState<List<ArticleSummary>>>()


    /**
     * Worked case for page 2 with entries whose pic is set, unset, set, set, set: the banner gets
     * entries one, three and four, and the list gets two and five. Any other page sends every
     * entry to the list.
     */
    fun getInfoList(page: Int?, type: String?) {
        requestNoCheck({ApiServiceProvider.apiService.getCrawlerArticles(page, type)},
            { news ->
                if (news?.isSucces() == true) {
                    val listInfo = ArrayList<ArticleSummary>()
                    val listBanner = ArrayList<ArticleSummary>()
                    // on page 2 the first three entries with a picture go to the banner
                    news.data?.list?.forEach { info ->
                        if (page == 2 && listBanner.size < 3 && StringUtils.isNotEmpty(info.pic)) {
                            listBanner.add(info)
                        } else {
                            listInfo.add(info)
                        }
                    }
                    if (page == 2) {
                        listDataBanner.paresResult(listBanner)
                    }
                    listDataInfo.value = ResultState.onAppSuccess(listInfo)
                }
                else {
                    // A response that arrives but is not successful becomes a fixed error with
                    // code 400, unlike request failures, which pass their own exception through.
                    listDataInfo.value =  ResultState.onAppError(AppException(400,"网络异常"))
                }
            }, { listDataInfo.value = ResultState.onAppError(it) })
    }



}
