/*
 * Fetches one station's detail by id and publishes the outcome to detailLiveData as a ResultState,
 * so observers get either the data or an AppException.
 */
package com.evlalio.newenergy.ui.carservice.viewmodel

import androidx.lifecycle.MutableLiveData
import app.fuel.station.StationDetail
import app.network.api.ApiServiceProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class CarRechargeDetailViewModel : BaseViewModel() {
    /**
     * Holds only the latest outcome; each loadRechargeDetail call overwrites it.
     */
    var detailLiveData = MutableLiveData<ResultState<StationDetail.Data>>()
    fun loadRechargeDetail(id: String?){
        requestNoCheck({ ApiServiceProvider.apiService.getStationDetail(id) }, {
            // the API reports success as the string "true"
            if ("true" == it.result) {
                detailLiveData.value = ResultState.onAppSuccess(it.data)
            } else {
                // A response that arrives but is not flagged "true" becomes an error with the
                // fixed code 400 and the server's resultDesc as its message.
                detailLiveData.value = ResultState.onAppError(AppException(400, it.resultDesc))
            }
        }, {
            // Exceptions from the request itself are published unchanged.
            detailLiveData.value = ResultState.onAppError(it)
        })
    }
}
