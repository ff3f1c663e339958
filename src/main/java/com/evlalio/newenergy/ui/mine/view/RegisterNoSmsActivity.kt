/*
 * At click time it reads the mobile number and password and checks them in a fixed order, stopping
 * at the first failure with a toast. Only when every check passes does it call
 * LoginViewModel.register, which answers false when the number already has an account. Nothing
 * here is observed, so createObserver is empty.
 */
package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.util.RegexUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import common.core.app.initBack
import common.core.app.initClickableSpan
import common.core.app.showToast
import common.core.app.showToastRes
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

/**
 * Registration without an SMS code: stores the account on this device (LoginViewModel.register),
 * then returns to the login screen.
 */
class RegisterNoSmsActivity : BaseVmActivity<LoginViewModel>() {

    override fun layoutId() = R.layout.activity_register_no_sms

    override fun initView(savedInstanceState: Bundle?) {
        view<Toolbar>(R.id.toolbar).initBack(this) { onBackPressed() }
        view<TextView>(R.id.tv).initClickableSpan(this)
        view<TextView>(R.id.btn_register).setOnClickListener { onRegisterClick() }
    }

    private fun onRegisterClick() {
        val mobile = view<EditText>(R.id.et_mobile).text.toString().trim()
        val password = view<EditText>(R.id.et_password).text.toString().trim()
        // The order matters. The format check assumes a non-empty number, and register runs last,
        // so nothing is stored until every check passes; for example, an unticked agreement box
        // stores nothing.
        when {
            mobile.isEmpty() -> showToastRes(R.string.please_input_mobile)
            !RegexUtils.isMobile(mobile) -> showToastRes(R.string.hint_input_correct_mobile)
            password.isEmpty() -> showToastRes(R.string.please_input_password)
            !view<CheckBox>(R.id.cb_agreement).isChecked ->
                showToast("请先阅读并勾选同意《用户协议》和《隐私政策》")
            !mViewModel.register(mobile, password) -> showToast("该手机号已注册")
            else -> {
                showToast("注册成功")
                finish()
            }
        }
    }

    /**
     * requireViewById throws instead of returning null when the layout lacks the id.
     */
    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
