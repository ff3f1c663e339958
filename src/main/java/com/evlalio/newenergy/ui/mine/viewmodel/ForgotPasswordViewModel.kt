/*
 * Resets a password in the store LoginViewModel uses, keyed by LoginViewModel.accountKey, so both
 * rely on that one key scheme.
 */
package com.evlalio.newenergy.ui.mine.viewmodel

import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ForgotPasswordViewModel : BaseViewModel() {

    /** Sets the password of the account registered with [mobile]; false when there is none. */
    fun resetPassword(mobile: String, password: String): Boolean {
        val kv = MMKV.defaultMMKV()
        val key = LoginViewModel.accountKey(mobile)
        // Only existing accounts change; no account is created here.
        if (kv.getString(key, null) == null) return false
        kv.putString(key, password)
        return true
    }
}
