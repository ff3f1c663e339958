/*
 * Adapts a reply whose fields are named status, info and data to the BaseResponse accessors.
 */
package app.network.api

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponseAgf<T>(val status: Int, val info: String, val data: T) :
    BaseResponse<T>() {
    override fun getResponseData(): T {
        return data
    }

    override fun getResponseCode(): Int {
        return status
    }

    override fun getResponseMsg(): String {
        return info
    }

    /**
     * Success requires status exactly 200; 0 or 201 fails.
     */
    override fun isSucces(): Boolean {
        return status == 200
    }
}
