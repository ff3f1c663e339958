package com.evlalio.newenergy.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Accounts live on this device, as there is no login endpoint. MMKV keys:
 * - "ACCOUNT_<mobile>" ([accountKey]): the password of the account registered with that mobile
 *   number (written by [register], changed by ForgotPasswordViewModel);
 * - "USER_MOBILE": the mobile number of the account that logged in last;
 * - "USER_NAME": set to the mobile number on registration (the mine pages show it).
 */
class LoginViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<ResultState<String>>()

    /** Posts the mobile number on success, or the reason for refusing the login. */
    fun login(username: String, password: String) {
        val kv = MMKV.defaultMMKV()
        val stored = kv.getString(accountKey(username), null)
        loginResult.value = when (stored) {
            null -> ResultState.onAppError(AppException(-1, "该手机号未注册"))
            password -> {
                kv.putString("USER_MOBILE", username)
                ResultState.onAppSuccess(username)
            }
            else -> ResultState.onAppError(AppException(-1, "密码错误"))
        }
    }

    /** Stores a new account; false when [mobile] is already registered. */
    fun register(mobile: String, password: String): Boolean {
        val kv = MMKV.defaultMMKV()
        if (kv.getString(accountKey(mobile), null) != null) return false
        kv.putString(accountKey(mobile), password)
        kv.putString("USER_NAME", mobile)
        return true
    }

    companion object {
        fun accountKey(mobile: String) = "ACCOUNT_$mobile"
    }
}
