package app.network.api

import androidx.lifecycle.MutableLiveData
import f.a.a.f.a

/**
 * view的回调
 */
fun <T> MutableLiveData<a<T>>.postResult(result: ApiResponse<T>) {
    val returnVale: a<T>

    if (result.isSucces())
        returnVale = a.c(result.getResponseData())
    else {
        // error carries the response code and message; the third argument keeps its default
        returnVale = a.a(f.a.a.e.a(result.getResponseCode(), result.getResponseMsg()))
    }
    // Setting value directly must happen on the main thread, otherwise LiveData throws.
    this.value = returnVale
}
