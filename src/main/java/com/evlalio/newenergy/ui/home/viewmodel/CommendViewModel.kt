/*
 * Backs a home screen by loading bidding lists, a scraped news page, crawler articles and a power
 * plant list, and posting each result as a ResultState to its own LiveData. Network calls go
 * through requestNoCheck, whose second lambda builds the filtered list and whose third, where
 * given, posts the error. The news page is fetched with Jsoup on the IO dispatcher and parsed by
 * CSS class. Its result is switched to Main before posting. The three bidding loaders share one
 * private request path and differ only in the LiveData they fill.
 */
package com.evlalio.newenergy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ApiServiceProvider
import app.main.core.module.bidding.model.BiddingDetailEntity
import news.feed.model.ArticleSummary
import news.feed.model.CommendContentItem
import app.energy.main.ui.home.model.HomePowerPlantItem
import app.types.item.ITEM_TYPE_CONTENT
import app.types.item.ITEM_TYPE_CONTENT_2
import app.util.ListUtils
import app.util.StringUtils
import app.jsoup.ext.firstByClass
import app.jsoup.ext.firstByTag
import app.news.core.util.jsoup.JsoupLoader
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

/**
 * Each public loader writes only to its own LiveData, so observers of one list never see results
 * from another request.
 */
class CommendViewModel : BaseViewModel() {
    /**
     * Filled by getCommendData with the picture items first and then the shuffled content items.
     */
    var listData = MutableLiveData<ResultState<List<MultiItemEntity>>>()
    /**
     * Posted only when getInfoList runs with page 2.
     */
    var listDataBanner = MutableLiveData<ResultState<ArrayList<ArticleSummary>>>()
    /**
     * liveDataBidding, liveDataBidding2 and liveDataBidding3 receive results from loadBidding,
     * loadBidding2 and loadBidding3 in that order, so three bidding lists can load at the same
     * time without overwriting each other.
     */
    var liveDataBidding = MutableLiveData<ResultState<List<BiddingDetailEntity>>>()
    var liveDataBidding2 = MutableLiveData<ResultState<List<BiddingDetailEntity>>>()
    var liveDataBidding3 = MutableLiveData<ResultState<List<BiddingDetailEntity>>>()
    /**
     * Holds at most three plants, chosen at random on each load.
     */
    var listDataPowerPlant = MutableLiveData<ResultState<List<HomePowerPlantItem>>>()
    /**
     * Gets the non-banner articles from getInfoList on every successful load.
     */
    var listDataInfo = MutableLiveData<ResultState<List<ArticleSummary>>>()
    /**
     * The caller chooses the target LiveData, so the filtering and error handling stay the same
     * for all three bidding lists.
     */
    private fun requestBiddingList(
        page: Int?,
        type: String?,
        moduleId: String?,
        keyword: String?,
        liveData: MutableLiveData<ResultState<List<BiddingDetailEntity>>>
    ) {
        requestNoCheck(
            {
                ApiServiceProvider.apiService.getBiddingList(
                    page,
                    type,
                    moduleId,
                    keyword
                )
            },
            {
                // A new list is built so that the filtered result is posted, not the response
                // list.
                val list = arrayListOf<BiddingDetailEntity>()
                // A null response is posted as an empty list, not as an error.
                it?.apply {
                    forEach { item ->
                        if (StringUtils.isNotEmpty(item.title)) {
                            item.title = StringUtils.clean(item.title)
                            // The match runs on the cleaned title, so it still works if the raw
                            // title carries extra markup or whitespace. Items with an empty title
                            // skip both the cleaning and this check and are kept unchanged.
                            if (item.title?.contains("华润电力山东新能源公司本部视频会议系统采购") == true) {
                                return@forEach
                            }
                        }
                        list.add(item)
                    }
                }
                liveData.paresResult(list)
            },
            {
                // Request failures go to the same LiveData that a success would have filled.
                liveData.value = ResultState.onAppError(it)
            }
        )

    }

    /**
     * keyword defaults to null, so callers that only page or filter by type can leave it out.
     */
    fun loadBidding(
        page: Int?,
        type: String?,
        moduleId: String?,
        keyword: String? = null
    ) = requestBiddingList(page, type, moduleId, keyword, liveDataBidding)

    fun loadBidding2(
        page: Int?,
        type: String?,
        moduleId: String?,
        keyword: String? = null
    ) = requestBiddingList(
        page,
        type,
        moduleId,
        keyword,
        liveDataBidding2
    )

    fun loadBidding3(
        page: Int?,
        type: String?,
        moduleId: String?,
        keyword: String? = null
    ) = requestBiddingList(page, type, moduleId, keyword, liveDataBidding3)

    /**
     * Any parse failure that is not covered by the infoList check is not caught here.
     */
    fun getCommendData(page: Int, url: String = "https://newenergy.in-en.com/news/china/") {
        // The document loads on IO and results are posted on Main. If fetchDocument returns null,
        // nothing is posted to listData at all.
        viewModelScope.launch(Dispatchers.IO) {
            JsoupLoader.fetchDocument(url)?.apply {
                val body = body()
                val contentItems = arrayListOf<CommendContentItem>()
                // A missing infoList block is the only case that posts an error. An empty block
                // posts an empty success.
                val box = body.firstByClass("infoList")
                val picItems = arrayListOf<CommendContentItem>()
                if (box != null) {
                    val items = box.getElementsByTag("li")
                    // maxPage comes from the pager: the href of its last anchor, taken only when
                    // there are at least two anchors. Otherwise maxPage is left blank. Every item
                    // on the page carries the same value.
                    val pages = body.firstByClass("pages")
                    val pageA = pages?.getElementsByTag("a")
                    var maxPage = ""
                    if (!pageA.isNullOrEmpty() && pageA.size > 1) {

                        maxPage = pageA[pageA.size - 1].attr("href")
                    }
                    // i counts every li element, including ones skipped later. With six elements
                    // where element 0 is filtered out, element 2 still gets the second item type.
                    items.forEachIndexed { i, element ->
                        val box = element.firstByClass("imgBox")
                        val img = box?.firstByTag("img")
                        val listTxt = element.firstByClass("listTxt")
                        val a = listTxt?.firstByTag("a")
                        val prompt = element.firstByClass("prompt")
                        val icon = prompt?.firstByTag("i")
                        // An element without a link inside listTxt is dropped without a trace.
                        a?.apply {
                            val url = attr("href")
                            url?.apply {
                                val item = CommendContentItem(
                                    id = url,
                                    height = null,
                                    width = null,
                                    title = a.text(),
                                    firstImg = img?.attr("src"),
                                    desc = icon?.text(),
                                    content = null,
                                    source = null,
                                    atime = null,
                                    turl = url, maxPage = maxPage,
                                    // 每 6 条中的第 3 条使用另一种条目类型
                                    viewType = if (i % 6 == 2) ITEM_TYPE_CONTENT_2 else ITEM_TYPE_CONTENT
                                )
                                // Titles that contain any of the fixed keywords below are skipped
                                // before the picture-slot logic runs. A skipped item therefore
                                // never takes one of the four picture slots.
                                if (StringUtils.isNotEmpty(item.title)) {
                                    if (item.title!!.contains("党")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("发改委")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("出台")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("中国能建")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("人事")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("中央")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("签订")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("中国电建")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("湖北武汉官宣")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("国网董事长")) {
                                        return@forEachIndexed
                                    }
                                    if (item.title!!.contains("又一新能源")) {
                                        return@forEachIndexed
                                    }
                                }
                                // On page 1, the first four kept items that have an image go to
                                // picItems, which lead the posted list. Later items with an image
                                // go to contentItems as usual.
                                if (page == 1) {
                                    if (picItems.size < 4) {
                                        if (StringUtils.isNotEmpty(item.firstImg)) {
                                            picItems.add(item)
                                            return@forEachIndexed
                                        }
                                    }
                                }
                                contentItems.add(item)
                            }
                        }

                    }
                    // Posting has to happen on Main because listData is set from inside the IO
                    // coroutine.
                    withContext(Dispatchers.Main) {
                        // The content items are shuffled before posting, so the page order of
                        // items is not kept; the picture items come first.
                        listData.paresResult(picItems + ListUtils.shuffleList(contentItems))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        listData.value = ResultState.onAppError(AppException(400, "请求失败"))
                    }
                }
            }
        }
    }


    /**
     * The page number also decides the banner: only page 2 splits off banner items.
     */
    fun getInfoList(page: Int?, type: String?) {
        requestNoCheck(
            {
                ApiServiceProvider.apiService.getCrawlerArticles(
                    page,
                    type
                )
            },
            {
                val infoItems: ArrayList<ArticleSummary> = arrayListOf()
                val bannerItems: ArrayList<ArticleSummary> = arrayListOf()
                // A response that does not report success posts an error to listDataInfo only.
                // listDataBanner keeps its previous value in that case.
                if (it?.isSucces() == true) {
                    // On page 2, the first three articles with a non-empty pic become banners. For
                    // five articles where 0, 1 and 3 have pictures, the banner gets 0, 1 and 3 and
                    // the info list gets 2 and 4.
                    it.data?.list?.forEach { item ->
                        if (page == 2 && bannerItems.size < 3) {
                            if (StringUtils.isNotEmpty(item.pic)) {
                                bannerItems.add(item)
                                return@forEach
                            }
                        }
                        infoItems.add(item)
                    }
                    // The banner is posted before the info list, so a page 2 observer sees the
                    // banner update first.
                    if (page == 2) {
                        listDataBanner.paresResult(bannerItems)
                    }
                    // A null data or list posts a success with an empty list.
                    listDataInfo.value = ResultState.onAppSuccess(
                        infoItems
                    )
                } else {
                    listDataInfo.value = ResultState.onAppError(AppException(400, "网络异常"))
                }

            }
        )
    }


    /**
     * 电厂列表
     */
    fun loadPowerPlantList() {
        // This loader has no error lambda, so request failures are not posted to
        // listDataPowerPlant.
        requestNoCheck(
            { ApiServiceProvider.apiService.getStarPlants() },
            {
                val list = arrayListOf<HomePowerPlantItem>()
                if (it?.isSucces() == true) {
                    it.data?.apply {
                        if (isNotEmpty()) {
                            // The condition is list.size <= 2, so it keeps up to three named
                            // plants from a shuffled copy. Each reload can therefore show a
                            // different three.
                            this.shuffled().forEach { item ->
                                if (list.size <= 2) {
                                    if (StringUtils.isNotEmpty(item.name)) {
                                        // The item itself is changed: a name such as "ABC" becomes
                                        // "A" plus the fixed suffix. Reusing the same item objects
                                        // would apply the change again.
                                        item.name = item.name.subSequence(0, 1)
                                            .toString() + "先生"
                                        list.add(item)
                                    }
                                }
                            }

                        }

                    }
                    // Empty or null data still posts a success with an empty list.
                    listDataPowerPlant.value = ResultState.onAppSuccess(list)
                } else {
                    // Only a response that does not report success reaches this branch.
                    listDataPowerPlant.value = ResultState.onAppError(AppException(400, "网络异常"))
                }

            }
        )

    }
}
