package com.evlalio.newenergy.ui.info.viewmodel

import androidx.lifecycle.MutableLiveData
import news.feed.model.ArticleSummary
import app.network.api.ApiServiceProvider
import app.core.common.util.StringUtils
import f.a.a.d.o
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class infoViewModel:BaseViewModel() {

    /**
     * Posted only for page 2 requests, so other pages and failures leave its previous value in
     * place.
     */
    var listDataBanner = MutableLiveData<f.a.a.f.a<ArrayList<ArticleSummary>>>()
    var listDataInfo = MutableLiveData<f.a.a.f.a<List<ArticleSummary>>>()


    fun getInfoList(page: Int?, type: String?) {
        o({ApiServiceProvider.getApiService().getArticleList(page, type)},
            { news ->
                if (news?.isSucces == true) {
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
                    // On other pages the banner is never touched, and entries with a picture stay
                    // in listInfo.
                    if (page == 2) {
                        f.a.a.f.b(listDataBanner, listBanner)
                    }
                    listDataInfo.value = f.a.a.f.a.c(listInfo)
                }
                else {
                    // A null response or one not flagged as success ends up here. Only
                    // listDataInfo gets the error; the banner keeps its last value.
                    listDataInfo.value =  f.a.a.f.a.a(f.a.a.e.a(400,"网络异常"))
                }
            })
    }



}
