package app.network.api

import f.a.a.e.c

data class ApiResponseAgf<T>(val status: Int, val info: String, val data: T) :
    c<T>() {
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
     * Only a status of exactly 200 counts as success; info carries the message.
     */
    override fun isSucces(): Boolean {
        return status == 200
    }
}
