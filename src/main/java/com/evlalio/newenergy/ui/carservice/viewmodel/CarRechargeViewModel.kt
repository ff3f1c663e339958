/*
 * Loads nearby stations and publishes them to rechargeListLiveData as a ResultState, so the same
 * observer sees both unflagged responses and failed requests as errors.
 */
package com.evlalio.newenergy.ui.carservice.viewmodel

import androidx.lifecycle.MutableLiveData
import app.fuel.station.NearbyStationList
import app.network.api.ApiServiceProvider
import app.util.ListUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class CarRechargeViewModel : BaseViewModel() {
    /**
     * Holds only the latest outcome; repeated loadRechargeList calls replace it.
     */
    var rechargeListLiveData = MutableLiveData<ResultState<List<NearbyStationList.Item>>>()

    fun loadRechargeList() {
        requestNoCheck(block = {
            ApiServiceProvider.apiService.getNearbyStations()
        }, success = {
            // the API reports success as the string "true"
            if ("true" == it.result) {
                // Observers receive what ListUtils.shuffleList returns for it.data, not the list
                // exactly as the server sent it.
                rechargeListLiveData.value = ResultState.onAppSuccess(ListUtils.shuffleList(it.data))
            } else {
                // Uses the same fixed code 400 and resultDesc message as
                // CarRechargeDetailViewModel.
                rechargeListLiveData.value = ResultState.onAppError(AppException(400, it.resultDesc))
            }
        }, error = {
            rechargeListLiveData.value = ResultState.onAppError(it)
        })
    }
}
