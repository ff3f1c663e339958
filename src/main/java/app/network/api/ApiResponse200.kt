/*
 * Adapts a reply carrying code, msg and data to the BaseResponse accessors.
 */
package app.network.api

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse200<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    override fun getResponseData(): T {
        return data
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return msg
    }

    /**
     * Only a code of exactly 200 counts as success; 201 fails.
     */
    override fun isSucces(): Boolean {
        return code == 200
    }
}
