/*
 * Runs the login screen and seeds the local message list. A login-button tap passes through
 * isInputValid, hides the keyboard, starts the button's loading animation and hands the trimmed
 * mobile number and password to the view model. The view model's loginResult is observed in
 * createObserver and routed to onResultState. On success it stores the logged-in flag, updates the
 * first-login task, sets RESULT_OK, adds the welcome message and finishes after the expand
 * animation. On failure it shows the error and shakes the button. The companion addMessage works
 * on the "MESSAGE" JSON list in MMKV.
 */
package com.evlalio.newenergy.ui.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.core.data.mine.bean.MessageItem
import common.core.app.initBack
import common.core.app.initClickableSpan
import common.core.app.setOnClick
import common.core.app.showToast
import common.core.app.showToastRes
import app.util.ResourceUtils
import app.util.KeyboardUtils
import app.util.RegexUtils
import app.util.TaskItem
import common.core.app.util.TaskUtils
import com.royrodriguez.transitionbutton.TransitionButton
import com.jaeger.library.StatusBarUtil
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import com.evlalio.newenergy.databinding.ActivityLoginBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description    登录页面
 */
open class LoginActivity:BaseVmDbActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * addMessage is in the companion so that any AppCompatActivity can call it, not only this
     * screen.
     */
    companion object {
        //添加系统说明消息到消息列表
        fun addMessage(activity: AppCompatActivity){
            val kv = MMKV.defaultMMKV()
            // The coroutine runs in the caller's lifecycleScope, so it is cancelled if that
            // activity is destroyed before it finishes. The MMKV read and write happen on the IO
            // dispatcher.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    // The "[]" default makes a missing key parse to an empty array, which then
                    // gets the welcome message.
                    val json = kv.getString("MESSAGE","[]")
                    val messageList = Gson().fromJson(json, Array<MessageItem>::class.java).toMutableList()
                    // The welcome item is added only to an empty list, so calling this on every
                    // login does not add duplicates.
                    if (messageList.isEmpty()){
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        messageList.add(
                            MessageItem(
                                "系统通知",
                                format.format(Date()),
                                "欢迎使用"+ResourceUtils.getString(R.string.app_name)+"APP",
                                "欢迎使用"+ResourceUtils.getString(R.string.app_name)+"APP",
                                "0"
                            )
                        )
                    }
                    // The list is written back even when nothing was added.
                    kv.putString("MESSAGE",Gson().toJson(messageList))

                    //用来判断消息列表是否有未读消息
                    if (kv.getInt("USER_IS_UNREAD_MESSAGE",-1) == -1){
                        kv.putInt("USER_IS_UNREAD_MESSAGE", 1)
                    }
                }
            }
        }
    }

    /**
     * 判断用户是否输入了账号或密码
     */
    private fun isInputValid(): Boolean {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        val mobile = mDatabind.etMobile.text.toString().trim()
        val password = mDatabind.etPassword.text.toString().trim()

        // Checks run in order: empty mobile, mobile format, empty password, then the agreement
        // box. The first failure shows its toast, moves focus and the keyboard to the field at
        // fault, and returns false.
        if (TextUtils.isEmpty(mobile)) {
            showToastRes(R.string.please_input_mobile)
            mDatabind.etMobile.isFocusable = true;
            mDatabind.etMobile.requestFocus()
            KeyboardUtils.showKeyboard(mDatabind.etMobile)
            return false
        } else if (!RegexUtils.isMobile(mobile)) {
            showToastRes(R.string.hint_input_correct_mobile)
            mDatabind.etMobile.isFocusable = true;
            mDatabind.etMobile.requestFocus()
            KeyboardUtils.showKeyboard(mDatabind.etMobile)
            return false
        } else if (TextUtils.isEmpty(password)) {
            showToastRes(R.string.please_input_password)
            mDatabind.etPassword.isFocusable = true;
            mDatabind.etPassword.requestFocus()
            KeyboardUtils.showKeyboard(mDatabind.etPassword)
            return false
        } else if (!mDatabind.cbAgreement.isChecked) {
            // The agreement checkbox gets no focus or keyboard, only the toast.
            showToast("请先阅读并勾选同意《用户协议》和《隐私政策》")
            return false
        }
        return true
    }

    /**
     * 处理登录结果
     */
    private fun onResultState(resultState: ResultState<String>) {
        parseState(resultState, {
            showToast("登录成功")

            //将用户是否已登录记录到本地
            MMKV.defaultMMKV().putBoolean("IS_LOGIN", true)
            //更新任务完成状态
            TaskUtils.updateTask(TaskItem.FirstLogin)
            //设置返回结果
            setResult(Activity.RESULT_OK)
            //添加系统欢迎消息
            addMessage(this)

            //登录成功后播放动画，结束后关闭页面
            mDatabind.btnLogin.stopAnimation(TransitionButton.StopAnimationStyle.EXPAND) {
                finish()
            }
        },{
            //登录失败
            showToast(it.errorMsg)
            // The shake has no callback, so the page stays open and the user can try again.
            mDatabind.btnLogin.stopAnimation(TransitionButton.StopAnimationStyle.SHAKE, null)
        })
    }

    //登录按钮点击事件
    private fun onLoginClick(view: View) {
        //判断用户是否输入了账号或密码
        if (isInputValid()){
            //收起键盘
            KeyboardUtils.hideKeyboard(mDatabind.etMobile)
            KeyboardUtils.hideKeyboard(mDatabind.etPassword)

            //启动加载中动画
            mDatabind.btnLogin.startAnimation()

            //获取edittext中的账户和密码
            val username = mDatabind.etMobile.text.toString().trim()
            // The values are read and trimmed the same way as in isInputValid, so the validated
            // text is what gets sent.
            val password = mDatabind.etPassword.text.toString().trim()
            //调用登录接口
            mViewModel.login(username, password)
        }
    }

    //注册文本点击事件
    private fun onRegisterClick(view: View) {
        startActivity(Intent(this, RegisterNoSmsActivity::class.java))
    }

    //忘记密码文本点击事件
    private fun onForgotPasswordClick(view: View) {
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    /**
     * The observer is bound to this activity's lifecycle, so results only arrive while the screen
     * is active.
     */
    override fun createObserver() {
        //当监听登录结果返回时
        mViewModel.loginResult.observe(this,Observer{ resultState ->
            onResultState(resultState)
        })
    }

    /**
     * Left empty because the login button's own animation serves as the loading indicator.
     */
    override fun showLoading(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white),80)

        //返回按钮返回事件同手机返回按钮
        mDatabind.toolbar.initBack(this) { onBackPressed() }
        mDatabind.tv.initClickableSpan(this)

        //登录按钮点击事件
        mDatabind.btnLogin.setOnClickListener { onLoginClick(it) }
        //注册按钮点击事件
        mDatabind.tvRegister.setOnClick {onRegisterClick(it)  }
        //忘记密码文本点击事件
        mDatabind.tvForgotPassword.setOnClick {onForgotPasswordClick(it)  }
    }

    override fun dismissLoading() {
    }

    override fun layoutId(): Int = R.layout.activity_login

}
