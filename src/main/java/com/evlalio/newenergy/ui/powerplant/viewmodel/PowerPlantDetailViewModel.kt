/*
 * Fetches recent energy records for one plant and publishes the outcome to listData as a
 * ResultState for observers to read. A null or unsuccessful response is turned into an error with
 * code 400, and a failed request passes its exception through to the error state.
 */
package com.evlalio.newenergy.ui.powerplant.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.energy.main.ui.home.model.PlantEnergy
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class PowerPlantDetailViewModel:BaseViewModel() {
    var listData= MutableLiveData<ResultState<List<PlantEnergy>?>>()
    /**
     * Both arguments go to the request unchanged, including when they are null.
     */
    fun getPowerPlantDetail(dbConnection:String?,plantId:String?){
        requestNoCheck(
            {
                ApiServiceProvider.apiService.getRecentEnergy(dbConnection,plantId)
            },
            {
                if (it?.isSucces()==true){
                    listData.value=ResultState.onAppSuccess(it.data)
                }else{
                    listData.value= ResultState.onAppError(AppException(400, "网络异常"))
                }
            },
            { listData.value = ResultState.onAppError(it) }
        )
    }
}
