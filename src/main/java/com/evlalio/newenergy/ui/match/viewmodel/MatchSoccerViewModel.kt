package com.evlalio.newenergy.ui.match.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.core.data.match.bean.DateUtils
import app.network.api.ApiServiceProvider
import app.common.core.util.StringUtils
import b.c.a.c.a.s.b_2
import f.a.a.d.o
import f.a.a.f.a_2
import f.a.a.f.b
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MatchSoccerViewModel : BaseViewModel() {
    var listData = MutableLiveData<a_2<ArrayList<b_2>>>()

    fun getMatchSoccerData(type: String, start: String, init: String) {
        o({
            ApiServiceProvider.getApiService().getMatchSoccerData(type, start, init)
        }, {
            val itemList = ArrayList<b_2>()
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
            b(listData, itemList)
        })
    }

}
