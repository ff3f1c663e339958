// Stand-in for JetpackMvvm's BaseResponse: the envelope of a server answer, which tells success,
// code, message and data in its own way.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}
