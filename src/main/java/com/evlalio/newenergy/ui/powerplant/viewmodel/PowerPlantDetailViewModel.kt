package com.evlalio.newenergy.ui.powerplant.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.ui.powerplant.bean.PlantEnergy
import f.a.a.d.o
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PowerPlantDetailViewModel:BaseViewModel() {
    var listData= MutableLiveData<f.a.a.f.a<List<PlantEnergy>?>>()
    fun getPowerPlantDetail(dbConnection:String?,plantId:String?){
        o(
            {
                ApiServiceProvider.getApiService().getPowerPlantDetail(dbConnection,plantId)
            },
            {
                // A null response and an unsuccessful one both post the same fixed 400 error; the
                // response's own code and message are not used.
                if (it?.isSucces==true){
                    listData.value=f.a.a.f.a.c(it.data)
                }else{
                    listData.value= f.a.a.f.a.a(f.a.a.e.a(400, "网络异常"))
                }
            }
        )
    }
}
