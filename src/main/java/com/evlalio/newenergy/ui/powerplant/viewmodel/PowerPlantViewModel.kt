/*
 * Loads the starred plant list and publishes it to listData as a ResultState. On a successful
 * response, each item's name is shortened before the list is posted. A null or empty data payload
 * still gives a success state holding an empty list. A null or unsuccessful response becomes an
 * error with code 400, and request failures are passed through unchanged.
 */
package com.evlalio.newenergy.ui.powerplant.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.energy.main.ui.home.model.HomePowerPlantItem
import app.util.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class PowerPlantViewModel:BaseViewModel() {
    var listData= MutableLiveData<ResultState<List<HomePowerPlantItem>?>>()
    fun getPowerPlantList(){
        requestNoCheck(
            {
                ApiServiceProvider.apiService.getStarPlants()
            },
            {
                if (it?.isSucces()==true){
                    val data=it.data
                    var list= mutableListOf<HomePowerPlantItem>()
                    if (data!=null&&data.isNotEmpty()){
                        // toMutableList copies only the list, so the renaming below changes the
                        // response's own item objects.
                        list= data.toMutableList()
                        list.forEach {
                            // Keep only the first character of the name and append a courtesy title
                            if (StringUtils.isNotEmpty(it.name)){
                                // For example, "Abc" becomes "A先生", while empty names are left as
                                // they are.
                                it.name=it.name.substring(0,1)+"先生"
                            }
                        }
                    }
                    listData.value=ResultState.onAppSuccess(list)
                }else{
                    listData.value= ResultState.onAppError(AppException(400, "网络异常"))

                }
            },
            { listData.value = ResultState.onAppError(it) }
        )
    }
}
