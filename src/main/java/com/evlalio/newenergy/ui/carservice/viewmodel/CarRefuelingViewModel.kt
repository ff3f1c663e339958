/*
 * Requests a gas station's detail for an id and coordinates and publishes the outcome through
 * liveData as a ResultState. The request body is a JSON string, and the response arrives as raw
 * JSON text. That text is parsed by hand into a GasStationDetail with its fuel types and per-type
 * price lists. A status of 0 yields success, any other status an AppException, and request
 * failures are passed through as errors.
 */
package com.evlalio.newenergy.ui.carservice.viewmodel

import androidx.lifecycle.MutableLiveData
import app.fuel.station.GasStationDetail
import app.network.api.ApiServiceProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Observers should watch liveData, since getCarRefuelingDetail returns nothing and reports only by
 * setting its value.
 */
class CarRefuelingViewModel : BaseViewModel() {
    //加油站详情
    var liveData: MutableLiveData<ResultState<GasStationDetail>> = MutableLiveData()

    fun getCarRefuelingDetail(
        id: String?,
        latitude: String?,//纬度
        longitude: String?//经度
    ) {
        // null values are sent as the text "null"
        val json = JSONObject()
            .put("channel", "")
            .put("latitude", latitude.toString())
            .put("longitude", longitude.toString())
            .put("gasId", id.toString())
            .toString()

        // both the parsed result and any request failure are posted to liveData
        requestNoCheck(
            {
                // the JSON string is sent as the request body
                ApiServiceProvider.apiService.getOilInfo(json.toRequestBody())
            },
            {
                val jsonObject = JSONObject(it)
                // A response without a status field defaults to -1, so it takes the error branch.
                if (jsonObject.optInt("status", -1) == 0) {
                    // With status 0 but no data object, nothing is posted, so observers get no
                    // update for this call.
                    val data = jsonObject.optJSONObject("data") ?: return@requestNoCheck
                    val gasStationDetail = GasStationDetail().apply {
                        gasId = data.optString("gasId")
                        gasName = data.optString("gasName")
                        gasAddress = data.optString("gasAddress")
                        gasLogoBig = data.optString("gasLogoBig")
                        gasLogoSmall = data.optString("gasLogoSmall")
                        gasAddressLatitude = data.optString("gasAddressLatitude")
                        gasAddressLongitude = data.optString("gasAddressLongitude")
                        distance = data.optString("distance")
                    }
                    val oilItems = ArrayList<GasStationDetail.OilTypeItem>()
                    val oilNoList = HashMap<String, ArrayList<GasStationDetail.OilPriceItem>>()
                    val oilTypeList = data.optJSONArray("oilTypeList")
                    val fuelNumberList = data.optJSONObject("oilNoList")
                    oilTypeList?.apply {
                        // optJSONObject returns null for any index holding no object, including
                        // length() itself, and such entries are skipped.
                        for (i in 0..length()) {
                            val oilTypeItem = optJSONObject(i) ?: continue
                            fuelNumberList?.let {
                                // Types whose key has no array in oilNoList get no price entry but
                                // are still added to oilItems below.
                                val oilNoArray = it.optJSONArray(oilTypeItem.optString("key")) ?: return@let
                                val oilPriceItems = ArrayList<GasStationDetail.OilPriceItem>()
                                for (j in 0..oilNoArray.length()) {
                                    val oilNoItem = oilNoArray.optJSONObject(j) ?: continue
                                    // Missing price fields become empty strings, since optString
                                    // defaults to "".
                                    oilPriceItems.add(GasStationDetail.OilPriceItem(oilNoItem.optString("oilNo"), oilNoItem.optString("oilName"),oilNoItem.optString("priceYfq"),oilNoItem.optString("priceOfficial"),oilNoItem.optString("priceGun")))
                                }
                                // For oilTypeList [{"key":"k1"}] and oilNoList {"k1":[a,b]},
                                // oilNoList["k1"] holds two prices; a repeated key replaces the
                                // earlier list.
                                oilNoList[oilTypeItem.optString("key")] = oilPriceItems
                            }
                            oilItems.add(GasStationDetail.OilTypeItem(oilTypeItem.optString("key"),oilTypeItem.optString("value"),oilTypeItem.optString("num")))
                        }
                    }
                    gasStationDetail.oilNoList = oilNoList
                    gasStationDetail.oilTypeList = oilItems
                    liveData.value = ResultState.onAppSuccess(gasStationDetail)
                } else {
                    // The status code and message from the response go into the AppException, with
                    // message "" when absent.
                    liveData.value = ResultState.onAppError(
                        AppException(
                            jsonObject.optInt("status",-1),
                            jsonObject.optString("message")
                        )
                    )
                }
            },
            {
                // This handler receives failures of the request itself, not non-zero statuses.
                liveData.value = ResultState.onAppError(it)
            }
        )
    }
}
