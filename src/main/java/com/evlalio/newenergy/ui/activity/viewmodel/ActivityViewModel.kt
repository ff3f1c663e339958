/*
 * Fetches one page of activities and posts the list, or an error, on liveData as a ResultState.
 * The success lambda, not the request helper, decides the outcome from the response code.
 */
package com.evlalio.newenergy.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.util.StringUtils
import base.energy.app.ui.activity.entity.ActivityBean
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class ActivityViewModel: BaseViewModel() {
    /**
     * Each page load replaces the previous value rather than appending, so observers must merge
     * the pages.
     */
    var liveData = MutableLiveData<ResultState<List<ActivityBean>?>>()

    fun getActivityList(page: Int?){
        requestNoCheck(
        {
            // The page number, null included, is passed to the API as given.
            ApiServiceProvider.apiService.getActivities(page)
        },
        {
            // "1" is the success code of the response
            if (StringUtils.equals("1", it.code)) {
                liveData.value = ResultState.onAppSuccess(it.data)
            } else {
                // A non-"1" code is turned into an error with code 400 and the server's message.
                liveData.value = ResultState.onAppError(AppException(400, it.msg))
            }
        },
        {
            liveData.value = ResultState.onAppError(it)
        },
    )
    }



}
