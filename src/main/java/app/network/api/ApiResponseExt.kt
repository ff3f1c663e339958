/*
 * Maps an ApiResponse onto this LiveData's ResultState: isSucces chooses onAppSuccess with the
 * data or onAppError with an AppException of the code and message.
 */
package app.network.api

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * view的回调
 */
fun <T> MutableLiveData<ResultState<T>>.postResult(result: ApiResponse<T>) {
    val returnVale: ResultState<T>

    // A non-numeric failure code reaches the AppException as 400.
    if (result.isSucces())
        returnVale = ResultState.onAppSuccess(result.getResponseData())
    else {
        // error carries the response code and message
        returnVale = ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
    }
    // Setting value directly must happen on the main thread, otherwise LiveData throws.
    this.value = returnVale
}
