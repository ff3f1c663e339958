package com.evlalio.newenergy.ui.match.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.core.data.match.bean.DateUtils
import app.network.api.ApiServiceProvider
import app.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class MatchSoccerViewModel : BaseViewModel() {
    var listData = MutableLiveData<ResultState<ArrayList<MultiItemEntity>>>()

    fun getMatchSoccerData(type: String, start: String, init: String) {
        requestNoCheck({
            ApiServiceProvider.apiService.getDongqiudiTab(type, start, init)
        }, {
            val itemList = ArrayList<MultiItemEntity>()
            if (it.list.isNotEmpty()) {
                var groupName = ""
                for (item in it.list) {
                    // e-sports matches are not listed here
                    if (StringUtils.equals(item.cmp_type, "esport")) {
                        continue
                    }
                    // items are grouped by the date part of their start time
                    val timeStr = item.start_play.split(" ")[0]
                    if (!StringUtils.equals(groupName, timeStr)) {
                        groupName = timeStr
                    }
                    item.groupNameStr = timeStr
                    item.groupName = "${DateUtils.handleDate(timeStr)} ${DateUtils.dateToWeek(timeStr)}"
                    itemList.add(item)
                }
            }
            listData.paresResult(itemList)
        }, { listData.paresException(it) })
    }

}
