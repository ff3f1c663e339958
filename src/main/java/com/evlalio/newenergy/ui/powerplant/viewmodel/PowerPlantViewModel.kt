package com.evlalio.newenergy.ui.powerplant.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.ui.powerplant.bean.HomePowerPlantItem
import app.util.StringUtils
import f.a.a.d.o
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PowerPlantViewModel:BaseViewModel() {
    var listData= MutableLiveData<f.a.a.f.a<List<HomePowerPlantItem>?>>()
    fun getPowerPlantList(){
        o(
            {
                ApiServiceProvider.getApiService().getPowerPlantList()
            },
            {
                if (it?.isSucces==true){
                    val data=it.data
                    var list= mutableListOf<HomePowerPlantItem>()
                    // Null or empty data posts an empty list rather than an error, so a successful
                    // response always yields a non-null list.
                    if (data!=null&&data.isNotEmpty()){
                        list= data.toMutableList()
                        // toMutableList copies only the list, so renaming changes the same item
                        // objects the response holds.
                        list.forEach {
                            // Keep only the first character of the name and append a courtesy title
                            if (StringUtils.isNotEmpty(it.name)){
                                it.name=it.name.substring(0,1)+"先生"
                            }
                        }
                    }
                    listData.value=f.a.a.f.a.c(list)
                }else{
                    listData.value= f.a.a.f.a.a(f.a.a.e.a(400, "网络异常"))

                }
            }
        )
    }
}
