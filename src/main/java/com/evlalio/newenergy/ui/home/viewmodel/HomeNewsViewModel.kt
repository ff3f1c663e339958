/*
 * Loads one page of a news column from the media index endpoint and publishes it to listData as a
 * ResultState. getCommendData builds a JSON body and sends it through requestNoCheck. On a
 * successful response it drops items whose columnId is in the current theme's exclusion array,
 * then wraps the rest as CommendContentItem with a layout type, shuffles them and posts the list.
 * A non-success response code or a network failure sets an error state on the same LiveData
 * instead.
 */
package com.evlalio.newenergy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import news.feed.model.CommendContentItem
import app.network.api.ApiServiceProvider
import app.network.api.AppSettings
import app.types.item.ITEM_TYPE_CONTENT
import app.types.item.ITEM_TYPE_CONTENT_2
import app.util.ListUtils
import app.util.ThemeMode
import com.chad.library.adapter.base.entity.MultiItemEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult
import okhttp3.RequestBody.Companion.toRequestBody

class HomeNewsViewModel : BaseViewModel() {
    /**
     * Observed by the UI; each getCommendData call ends by giving it either a success list or an
     * error built from an AppException.
     */
    var listData: MutableLiveData<ResultState<ArrayList<MultiItemEntity>>> = MutableLiveData()

    /**
     *
     * @param id String
     * @param pageNum Int
     */
    fun getCommendData(id: String?, pageNum: Int?) {
        // Both values are interpolated as text, so a null id or pageNum is sent as the word null;
        // the page size is fixed at 60.
        val requestJson = "{\"pageSize\":\"60\",\"pageNumber\":\"$pageNum\",\"columnId\":\"$id\"}"
        requestNoCheck({
            ApiServiceProvider.apiService
                .getMediaIndex(requestJson.toRequestBody())
        }, { response ->
            if (response.isSucces()) {
                // response.data.data holds the server items; an empty list leads to an empty
                // success result.
                val list = response.data.data
                val items = arrayListOf<MultiItemEntity>()
                list.forEachIndexed { index, item ->
                    val ids = when (AppSettings.themeMode) {
                        // The exclusion array is chosen inside the loop from the theme at that
                        // moment. An item is kept only when its columnId is absent from the array,
                        // so under Light an item with columnId "5" is dropped and one with "14" is
                        // kept.
                        ThemeMode.Light -> {
                            arrayOf("4","8","9","10","5","6","11","13","17")
                        }
                        ThemeMode.Dark -> {
                            arrayOf("14","16","7","1","8","11","13","9","17")
                        }
                        else -> {
                            arrayOf("4","8","9","10","14","16","7","1","17")
                        }
                    }
                    if (!ids.contains(item.columnId)) {
                        // index is the position in the server list before any items are dropped.
                        // Positions 2, 8, 14 and so on get ITEM_TYPE_CONTENT_2, and all others ITEM_TYPE_CONTENT.
                        if (index % 6 == 2) {
                            // Both branches copy the same fields and differ only in the last
                            // argument, the item type; the two nulls fill the positional
                            // parameters that come between authorName and that type.
                            items.add(CommendContentItem(
                                id = item.id,
                                columnId = item.columnId,
                                clickNum = item.clickNum,
                                title = item.title,
                                firstImg = item.firstImg,
                                releaseDate = item.releaseDate,
                                authorId = item.authorId,
                                authorLogo = item.authorLogo,
                                authorName = item.authorName,
                                null,
                                null,
                                ITEM_TYPE_CONTENT_2
                            ))
                        } else {
                            items.add(CommendContentItem(
                                id = item.id,
                                columnId = item.columnId,
                                clickNum = item.clickNum,
                                title = item.title,
                                firstImg = item.firstImg,
                                releaseDate = item.releaseDate,
                                authorId = item.authorId,
                                authorLogo = item.authorLogo,
                                authorName = item.authorName,
                                null,
                                null,
                                ITEM_TYPE_CONTENT
                            ))
                        }
                    }
                }
                // Shuffling happens after types are assigned, so ITEM_TYPE_CONTENT_2 items do not stay at
                // fixed positions in the result.
                listData.paresResult(ListUtils.shuffleList(items))
            } else {
                //请求成功，返回错误码
                listData.value = ResultState.onAppError(AppException(response.getResponseCode(), response.getResponseMsg()))
            }
        }, {
            //网络请求失败
            listData.value = ResultState.onAppError(it)
        })
    }
}
