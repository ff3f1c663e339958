/*
 * Adapts this envelope to the BaseResponse of jetpackmvvm by handing out data, msg and code
 * through its overrides.
 */
package app.network.api

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The envelope of the jm-information-service answers: a text code, "SUCCESS" on success, a message
 * and the data.
 */
data class ApiResponse<T>(val code: String, val msg: String, val data: T) : BaseResponse<T>() {
    override fun getResponseData(): T = data

    /** A numeric failure code as a number; any other code reads as 400. */
    override fun getResponseCode(): Int = code.toIntOrNull() ?: 400

    override fun getResponseMsg(): String = msg

    /**
     * Exact, case-sensitive match, so "success" fails; getResponseCode reads "SUCCESS" itself as
     * 400.
     */
    override fun isSucces(): Boolean = code == "SUCCESS"
}
