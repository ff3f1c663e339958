/*
 * Holds the two results of the match screen, each filled by requestNoCheck from one apiService
 * call. The match is posted as returned, while the overview comes as text and is parsed into
 * Overview first.
 */
package com.evlalio.newenergy.ui.match.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.common.data.match.bean.MatchEventItem
import app.network.api.ApiServiceProvider
import app.sample.model.SampleMatch
import base.energy.app.ui.match.entity.CountEntity
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class MatchDetailSoccerViewModel : BaseViewModel() {
    val matchData = MutableLiveData<ResultState<SampleMatch>>()
    val overviewData = MutableLiveData<ResultState<Overview>>()

    fun getSampleMatch(id: String?) {
        requestNoCheck({ ApiServiceProvider.apiService.getSampleMatch(id) }, matchData)
    }

    /** The overview comes as text: the events by minute and the statistics. */
    fun getMatchOverview(id: String?, cmpType: String?) {
        requestNoCheck({
            // The parse runs inside the request block, so a parse failure is handled like a failed
            // request.
            Gson().fromJson(ApiServiceProvider.apiService.getMatchOverview(id, cmpType), Overview::class.java)
        }, overviewData)
    }

    /**
     * Gson leaves any field missing from the text null, so readers must expect null events and
     * count.
     */
    class Overview {
        var events: List<MatchEventItem>? = null
        var count: CountEntity? = null
    }
}
