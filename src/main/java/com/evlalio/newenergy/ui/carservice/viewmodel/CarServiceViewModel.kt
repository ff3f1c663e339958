package com.evlalio.newenergy.ui.carservice.viewmodel

import androidx.lifecycle.MutableLiveData
import app.fuel.station.IpLocation
import app.fuel.station.StationResponse
import app.network.api.ApiServiceProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each request posts its outcome into one of two LiveData fields, so observers read results from
 * those fields rather than from return values.
 */
class CarServiceViewModel : BaseViewModel() {
    /**
     * Holds the latest IP-based location result from getAddress.
     */
    var liveDataAddress = MutableLiveData<ResultState<IpLocation.Content>>()
    /**
     * Holds the latest station page from getRefuelingList; each call replaces the previous value
     * rather than appending to it.
     */
    var liveDataRefuelingList = MutableLiveData<ResultState<StationResponse.StationPage>>()

    //加油站列表
    fun getRefuelingList(
        page: Int?,
        latitude: String?,
        longitude: String?
    ) {
        // The JSON body is built by string concatenation, so a null page, latitude or longitude is
        // written as the text null inside quotes; page size is fixed at 20, flag is 1 and every
        // other field is empty.
        val params = "{" +
                "    \"channel\":\"\"," +
                "    \"countyName\":\"\"," +
                "    \"distance\":\"\"," +
                "    \"flag\":\"1\"," +
                "    \"gasName\":\"\"," +
                "    \"gasType\":\"\"," +
                "    \"latitude\":\"" + latitude + "\"," +
                "    \"longitude\":\"" + longitude + "\"," +
                "    \"oilNo\":\"\"," +
                "    \"page\":\"" + page + "\"," +
                "    \"pagesize\":\"20\"," +
                "    \"selset\":\"\"" +
                "}"
        requestNoCheck(
            { ApiServiceProvider.apiService.getOilList(params.toRequestBody()) },
            {
                // A status of 0 counts as success, and only the data field of that response is
                // passed on.
                if (it.status == 0) {
                    liveDataRefuelingList.paresResult(it.data)
                } else {
                    // The server's status and message are carried into the AppException so
                    // observers can show them.
                    liveDataRefuelingList.value = ResultState.onAppError(AppException(it.status!!, it.message))
                }
            },
            { liveDataRefuelingList.value = ResultState.onAppError(it) }
        )
    }

    fun getAddress() {
        requestNoCheck(
            { ApiServiceProvider.apiService.getLocationByIp() },
            {
                if (it.status == 0) {
                    liveDataAddress.paresResult(it.content)
                } else {
                    // Unlike the station list, a non-zero status here reports a fixed message
                    // instead of anything from the response.
                    liveDataAddress.value = ResultState.onAppError(AppException(it.status!!, "网络异常"))
                }
            },
            { liveDataAddress.value = ResultState.onAppError(it) }
        )
    }
}
