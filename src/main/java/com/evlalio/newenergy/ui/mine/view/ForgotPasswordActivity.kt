package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.core.common.ToastUtils
import app.util.KeyboardUtils
import app.util.RegexUtils
import common.core.app.initBack
import app.util.ResourceUtils
import com.jaeger.library.StatusBarUtil
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityForgotPasswordBinding
import com.evlalio.newenergy.ui.mine.viewmodel.ForgotPasswordViewModel
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

class ForgotPasswordActivity :BaseVmDbActivity<ForgotPasswordViewModel,ActivityForgotPasswordBinding>() {
    override fun showLoading(message: String) {
    }

    override fun createObserver() {
    }

    override fun dismissLoading() {
    }

    override fun layoutId(): Int = R.layout.activity_forgot_password

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 80)
        mDatabind.toolbar.initBack(this) { onBackPressed() }
        mDatabind.btnSubmit.setOnClickListener { v -> onSubmitClick(v) }
    }

    /**
     * 提交按钮点击
     */
    private fun onSubmitClick(v: View) {
        if (!validateInputs()) {
            return
        }
        val phone: String = mDatabind.etMobile.getText().toString().trim()
        val password: String = mDatabind.etPassword.getText().toString().trim()
        if (mViewModel.resetPassword(phone, password)) {
            ToastUtils.showToast("密码修改成功")
            finish()
        } else {
            ToastUtils.showToast("该手机号未注册")
        }
    }

    /**
     * 校验输入
     */
    private fun validateInputs(): Boolean {
        val phone: String = mDatabind.etMobile.getText().toString().trim()
        val password: String = mDatabind.etPassword.getText().toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.please_input_mobile)
            mDatabind.etMobile.setFocusable(true)
            mDatabind.etMobile.requestFocus()
            KeyboardUtils.showKeyboard(mDatabind.etMobile)
            return false
        }
        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.showToast(R.string.hint_input_correct_mobile)
            mDatabind.etMobile.setFocusable(true)
            mDatabind.etMobile.requestFocus()
            KeyboardUtils.showKeyboard(mDatabind.etMobile)
            return false
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.please_input_password)
            mDatabind.etPassword.setFocusable(true)
            mDatabind.etPassword.requestFocus()
            KeyboardUtils.showKeyboard(mDatabind.etPassword)
            return false
        }
        return true
    }

}
