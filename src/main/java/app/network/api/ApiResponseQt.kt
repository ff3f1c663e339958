/*
 * Adapts a reply with errorcode, errormsg and data to the BaseResponse accessors.
 */
package app.network.api

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponseQt<T>(val errorcode: Int, val errormsg: String, val data: T) :
    BaseResponse<T>() {
    override fun getResponseData(): T {
        return data
    }

    override fun getResponseCode(): Int {
        return errorcode
    }

    override fun getResponseMsg(): String {
        return errormsg
    }

    /**
     * An errorcode of 200, not 0, marks success; every other value fails.
     */
    override fun isSucces(): Boolean {
        return errorcode == 200
    }
}
