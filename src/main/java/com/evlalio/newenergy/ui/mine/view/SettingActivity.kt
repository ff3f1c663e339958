/*
 * Reuses the two-field form with both fields set as password inputs: the first takes the current
 * password, the second the new one. The click calls changePassword only when requireLogin passes.
 * changePassword compares and writes the password stored under LoginViewModel.accountKey of
 * USER_MOBILE.
 */
package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.network.api.requireLogin
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV
import common.core.app.initBack
import common.core.app.showToast

/** Settings: changes the password of the logged-in account, given its current one. */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_form)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "修改密码" }.initBack(this) { onBackPressed() }
        val password = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val etOld = findViewById<EditText>(R.id.et_first)!!.apply { hint = "请输入原密码"; inputType = password }
        val etNew = findViewById<EditText>(R.id.et_second)!!.apply { hint = "请输入新密码"; inputType = password }
        findViewById<Button>(R.id.btn_submit)!!.apply { text = "确认修改" }.setOnClickListener {
            if (requireLogin()) changePassword(etOld.text.toString().trim(), etNew.text.toString().trim())
        }
    }

    private fun changePassword(old: String, new: String) {
        val kv = MMKV.defaultMMKV()
        // With no USER_MOBILE the key is accountKey of an empty number.
        val key = LoginViewModel.accountKey(kv.getString("USER_MOBILE", null) ?: "")
        // The old password is checked first, so an empty new one is reported only after the old
        // one matches. With no stored password, every old input fails.
        when {
            old != kv.getString(key, null) -> showToast("原密码错误")
            new.isEmpty() -> showToast("请输入新密码")
            else -> {
                kv.putString(key, new)
                showToast("密码修改成功")
                finish()
            }
        }
    }
}
