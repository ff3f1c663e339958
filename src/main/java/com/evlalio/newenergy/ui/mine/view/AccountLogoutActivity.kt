/*
 * Shows a fixed explanation and a submit button, and the button opens a HintDialog. Only its
 * confirm button acts, by calling cancelAccount; the cancel button does nothing. cancelAccount
 * touches only the default MMKV store, using the same keys LoginViewModel writes, then returns
 * RESULT_OK and closes.
 */
package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.ResourceUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import com.evlalio.newenergy.widget.HintDialog
import com.tencent.mmkv.MMKV
import common.core.app.initBack
import common.core.app.showToast

/**
 * Cancels the account on this device after a confirmation: its stored password and profile go,
 * and IS_LOGIN turns false.
 */
class AccountLogoutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_text)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "注销账号" }.initBack(this) { onBackPressed() }
        findViewById<TextView>(R.id.tv_text)!!.text = "注销后，本设备上保存的账号、密码和个人资料将被删除，该账号不能再登录。"
        findViewById<Button>(R.id.btn_submit)!!.apply {
            visibility = View.VISIBLE
            text = "注销账号"
            setOnClickListener { confirm() }
        }
    }

    private fun confirm() {
        HintDialog.Builder(this)
            .setHintText("提示")
            .setContentText("确定注销当前账号吗？")
            .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
            .setConfirmButton("确定") { cancelAccount() }
            .setCancelButton("取消") {}
            .show()
    }

    private fun cancelAccount() {
        val kv = MMKV.defaultMMKV()
        // The password key is built from USER_MOBILE, so it has to be removed before USER_MOBILE
        // is cleared on the next line. With no logged-in number, no password is touched.
        kv.getString("USER_MOBILE", null)?.let { kv.putString(LoginViewModel.accountKey(it), null) }
        for (key in listOf("USER_MOBILE", "USER_NAME", "USER_SIGN", "USER_HEAD_PIC")) kv.putString(key, null)
        kv.putBoolean("IS_LOGIN", false)
        showToast("账号已注销")
        // Lets a caller that started this screen for a result see that the account is gone.
        setResult(RESULT_OK)
        finish()
    }
}
