/*
 * Fetches one page of replies for a question over the network and publishes the outcome through
 * listData as a ResultState. Callers observe listData; each call to getAnswerList overwrites its
 * value with either the parsed reply list or an error.
 */
package com.evlalio.newenergy.ui.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiServiceProvider
import app.common.data.qa.model.entity.QaReply
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult
import okhttp3.RequestBody.Companion.toRequestBody

class QaDetailViewModel : BaseViewModel() {
    var listData: MutableLiveData<ResultState<List<QaReply>>> = MutableLiveData()
    fun getAnswerList(pId: String?, pageNum: Int?) {
        // The request body is hand-built JSON with a fixed page size of 60 and every value quoted
        // as a string; a null pId or pageNum is written as the text null.
        val requestJson =
            "{\"pageSize\":\"60\",\"pageNumber\":\"${pageNum}\",\"pid\":\"${pId}\"}"
        requestNoCheck({
            ApiServiceProvider.apiService.getAnswerPage(requestJson.toRequestBody())
        }, {
            // A response that arrives but reports failure is turned into an AppException carrying
            // the server's code and message.
            if (it.isSucces()) {
                listData.paresResult(it.data.data)
            } else {
                this.listData.value =
                    ResultState.onAppError(AppException(it.getResponseCode(), it.getResponseMsg()))
            }
        }, {
            // Transport or parsing failures reach this block already wrapped as an AppException.
            this.listData.value = ResultState.onAppError(it)
        })
    }
}
