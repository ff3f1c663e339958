/*
 * Loads one meeting's detail from the API and publishes the outcome on liveData as a ResultState.
 * A reply counts as success only when its code is "1".
 */
package com.evlalio.newenergy.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.util.StringUtils
import app.common.core.data.model.activity.MeetingDetail
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class ActivityDetailViewModel: BaseViewModel() {
    /**
     * Holds only the latest result, since each call overwrites it; the data can be null even in a
     * success state.
     */
    var liveData = MutableLiveData<ResultState<MeetingDetail.Detail?>>()

    fun getActivityDetail(id: String?){
        requestNoCheck(
        {
            ApiServiceProvider.apiService.getMeetingDetail(id)
        },
        {
            // "1" is the success code of the response
            if (StringUtils.equals("1", it.code)) {
                liveData.value = ResultState.onAppSuccess(it.data)
            } else {
                // Any other code becomes an error state with code 400 and the server's msg.
                liveData.value = ResultState.onAppError(AppException(400, it.msg))
            }
        },
        {
            // Failures reported by the request helper arrive as AppException and pass through
            // unchanged.
            liveData.value = ResultState.onAppError(it)
        },
    )
    }


}
