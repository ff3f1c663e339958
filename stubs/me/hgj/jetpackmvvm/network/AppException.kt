// Stand-in for JetpackMvvm's AppException: an error code and the message shown to the user.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, error: String?) : Exception(error) {
    val errorMsg: String = error ?: "请求失败，请稍后再试"
}
