/*
 * Feeds the question screens through three LiveData fields: question pages, authors, and the
 * outcome of asking a question. Both requests run through requestNoCheck. A reply reaches post,
 * which turns it into a success or error ResultState, while a thrown AppException becomes an error
 * state directly.
 */
package com.evlalio.newenergy.ui.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.data.qa.model.entity.QaItem
import app.common.data.qa.model.entity.QaUser
import app.network.api.ApiResponse
import app.network.api.ApiServiceProvider
import app.qa.model.QaIndexPage
import app.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The questions, page by page, their authors, and asking a question. */
class QaViewModel : BaseViewModel() {

    val qaListState = MutableLiveData<ResultState<List<QaItem>>>()

    val userList = MutableLiveData<List<QaUser>?>()

    val publishState = MutableLiveData<ResultState<QaIndexPage>>()

    /** No server lists users: the authors come with the app (assets/data/qa_users.json), plus the user logged in here. */
    fun requestUserList() {
        // If Gson yields null, as it does for empty input, the elvis falls back to an empty list,
        // so the stored user can still be added.
        val users: ArrayList<QaUser> = Gson().fromJson(ResourceUtils.readAssetFile("data/qa_users.json"),
            object : TypeToken<ArrayList<QaUser>>() {}.type) ?: arrayListOf()
        val kv = MMKV.defaultMMKV()
        // The stored user's display name falls back to the mobile number when "USER_NAME" is
        // unset.
        kv.getString("USER_MOBILE", null)?.let { users.add(QaUser().apply { id = it; username = kv.getString("USER_NAME", it) }) }
        userList.value = users
    }

    fun requestQaList(page: Int = 1) {
        requestNoCheck({
            // The page size and page number are sent as JSON strings: page 2 sends
            // {"pageSize":"60","pageNumber":"2"}.
            ApiServiceProvider.apiService.getQaIndexPage("{\"pageSize\":\"60\",\"pageNumber\":\"$page\"}".toRequestBody())
        }, { post(qaListState, it) { data -> data.data } }, { qaListState.value = ResultState.onAppError(it) })
    }

    /** Asks a question as the user logged in here. */
    fun publishQuestion(title: String, content: String) {
        val body = JSONObject().put("title", title).put("content", content)
            .putOpt("authorId", MMKV.defaultMMKV().getString("USER_MOBILE", null))
        requestNoCheck({ ApiServiceProvider.apiService.publishMedia(body.toString().toRequestBody()) },
            { post(publishState, it) { data -> data } }, { publishState.value = ResultState.onAppError(it) })
    }

    private fun <T> post(state: MutableLiveData<ResultState<T>>, response: ApiResponse<QaIndexPage>, pick: (QaIndexPage) -> T) {
        // pick chooses what the success state carries: the list inside the page for the list call,
        // and the whole page for publishing.
        state.value = if (response.isSucces()) ResultState.onAppSuccess(pick(response.data))
        else ResultState.onAppError(AppException(response.getResponseCode(), response.getResponseMsg()))
    }
}
