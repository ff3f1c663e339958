// Stand-in for JetpackMvvm's request and state helpers: a request runs its block on the IO
// dispatcher and hands the answer or the error to the main thread; parseState routes a
// ResultState to the screen's callbacks.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = route(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = route(resultState, ::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

private fun <T> route(
    resultState: ResultState<T>,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Other failures get code -1 and their own message; JetpackMvvm sorts network, parse and timeout
 * errors into its own codes and texts.
 */
private fun Throwable.toAppException() = this as? AppException ?: AppException(-1, message)

/** Runs [block] and hands its raw answer to [success], or any failure to [error]. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    // isShowDialog and loadingMessage are unused in this form; JetpackMvvm shows and hides its
    // loading dialog around the call.
    viewModelScope.launch {
        val result = try {
            Result.success(withContext(Dispatchers.IO) { block() })
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.fold(success, { error(it.toAppException()) })
    }
}

/** Runs [block] and posts its raw answer, or the failure, to [resultState]. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        try {
            val answer = withContext(Dispatchers.IO) { block() }
            resultState.paresResult(answer)
        } catch (e: Throwable) {
            resultState.paresException(e)
        }
    }
}

/** Runs [block] and hands the envelope's data to [success] when it reports success. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    requestNoCheck(block, {
        if (it.isSucces()) success(it.getResponseData())
        else error(AppException(it.getResponseCode(), it.getResponseMsg()))
    }, error, isShowDialog, loadingMessage)
}
