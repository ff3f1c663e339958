/*
 * Works on the default MMKV store with no network call. login posts its outcome to loginResult as
 * a ResultState, while register answers at once with a Boolean. accountKey is the one place the
 * password key is built, and the other account screens share it.
 */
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
 * - "USER_NAME", "USER_SIGN", "USER_HEAD_PIC": the profile the mine pages show; a login of another
 *   account than the last one sets the name to its mobile number and clears the sign and picture.
 */
class LoginViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<ResultState<String>>()

    /** Posts the mobile number on success, or the reason for refusing the login. */
    fun login(username: String, password: String) {
        val kv = MMKV.defaultMMKV()
        val stored = kv.getString(accountKey(username), null)
        // Compares the stored password by equality: null means no account, a match logs in, and
        // anything else is a wrong password. The value is set directly, so login must run on the
        // main thread.
        loginResult.value = when (stored) {
            null -> ResultState.onAppError(AppException(-1, "该手机号未注册"))
            password -> {
                // The profile resets only when the account switches. Logging in again as A keeps
                // A's name and sign, while logging in as B after A sets the name to B's number.
                if (kv.getString("USER_MOBILE", null) != username) {
                    kv.putString("USER_NAME", username)
                    for (key in listOf("USER_SIGN", "USER_HEAD_PIC")) kv.putString(key, null)
                }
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
        return true
    }

    companion object {
        fun accountKey(mobile: String) = "ACCOUNT_$mobile"
    }
}
