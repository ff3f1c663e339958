/*
 * Fetches one page of quick news and reshapes it into a flat list for the fast-news adapter, with
 * a date header before each run of entries from the same day. On a zero response code the list is
 * built on the IO dispatcher and then published to listData on the main thread. A non-zero code or
 * a failed request publishes an error state there instead.
 */
package com.evlalio.newenergy.ui.fastnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ApiServiceProvider
import app.common.core.data.match.bean.DateUtils
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsDate
import com.evlalio.newenergy.ui.fastnews.bean.QuickNewPage
import app.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

class FastNewsViewModel : BaseViewModel() {

    var listData: MutableLiveData<ResultState<MutableList<MultiItemEntity>>> = MutableLiveData()

    fun getFastNewsList(pageNum: Int?, id: String?) {
        requestNoCheck<QuickNewPage>(
            { ApiServiceProvider.apiService.getQuickNewPage(pageNum, 60, id) },
            {
                if (it.code == 0) {
                    var retList = mutableListOf<MultiItemEntity>()
                    // Once withContext returns, execution is back on Main, which is where listData
                    // gets updated.
                    viewModelScope.launch(Dispatchers.Main) {
                        retList = withContext(Dispatchers.IO) {
                            // This holds the last header for this call only, so a page that starts
                            // on the day the previous page ended gets its own header.
                            var date: String? = null
                            it.data?.forEach {
                                val releaseDate = it.releaseDate?.split(" ")?.get(0)
                                // With no space in releaseDate, time is empty.
                                var time = it.releaseDate?.split(" ")?.getOrNull(1) ?: ""
                                val week = DateUtils.dateToWeek(releaseDate)
                                // Insert a date header whenever the day changes
                                if (!StringUtils.isEqual(date, releaseDate + week)) {
                                    date = releaseDate + week
                                    retList.add(FastNewsDate(releaseDate + week))
                                }
                                // Drop the last three characters of the time part
                                if (time.length > 3) {
                                    time = time.substring(0, time.length - 3)
                                }
                                // From here on, releaseDate holds only the time, since the day is
                                // shown by the header row.
                                it.releaseDate = time
                                it.contents = it.contents?.replace("\u534e\u590f\u80fd\u6e90\u7f51\u5feb\u8baf\uff1a", "")
                                it.contents = StringUtils.clean(it.contents)
                                // Long contents get a 160-character preview
                                val contents = it.contents
                                // Only entries over 160 characters get expan set to "0" and a
                                // preview in content.
                                if (contents != null && contents.length > 160) {
                                    it.expan = "0"
                                    it.content = contents.substring(0, 160)
                                }
                                retList.add(it)
                            }
                            return@withContext retList
                        }
                        listData.paresResult(retList)
                    }
                } else {
                    // A non-zero code becomes an AppException carrying the response msg.
                    listData.setValue(ResultState.onAppError(AppException(it.code, it.msg)))
                }
            },
            {
                listData.setValue(ResultState.onAppError(it))
            }
        )
    }
}
