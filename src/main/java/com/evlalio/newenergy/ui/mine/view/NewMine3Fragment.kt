/*
 * Renders the user's "mine" page from the login flag and profile fields kept in the default MMKV
 * store, and wires each row to another screen. refreshUserInfo is the one render path: initView,
 * onResume and successful activity results all call it to redraw the avatar, name, signature and
 * exit button. Most rows start their screen only when requireLogin() returns true, and the three
 * profile entry points expect a result back. Logging out goes through a confirmation dialog that
 * clears IS_LOGIN and then re-renders. A successful return from the task screen can also switch
 * the host MainActivity's bottom tab.
 */
package com.evlalio.newenergy.ui.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.request.MyTaskMessageRequests.REQUEST_CODE_MESSAGE
import app.request.MyTaskMessageRequests.REQUEST_CODE_MY_TASK
import app.request.PersonalLoginRequests.REQUEST_CODE_LOGIN
import app.request.PersonalLoginRequests.REQUEST_CODE_PERSONAL_DATA
import app.network.api.requireLogin
import app.util.ResourceUtils
import app.util.ImageBindingAdapters
import app.util.StringUtils
import common.core.app.setOnClick
import com.tencent.mmkv.MMKV
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentNewMine3Binding
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.mine.viewmodel.MineViewModel
import com.evlalio.newenergy.widget.HintDialog
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class NewMine3Fragment : BaseVmDbFragment<MineViewModel, FragmentNewMine3Binding>() {

    companion object {
        /**
         * Stores both strings in the arguments bundle under "param1" and "param2", the same keys
         * onCreate reads back into the fields.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): NewMine3Fragment {
            return NewMine3Fragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }

    /**
     * Stays null unless onCreate finds an arguments bundle, as when the fragment is built by
     * newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * 是否加载用户信息
     */
    private var isLoadUser = false

    /**
     * Writes false to IS_LOGIN, so refreshUserInfo takes its logged-out branch. USER_NAME,
     * USER_SIGN and USER_HEAD_PIC stay in storage, and that branch simply ignores them.
     */
    private fun onLogoutClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        // 标记为未登录
        MMKV.defaultMMKV().putBoolean("IS_LOGIN", false)
        // 改变头像、登录按钮状态
        fragment1.refreshUserInfo()
    }

    private fun onUserInfoClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        // Nothing starts unless requireLogin() returns true.
        if (fragment1.requireLogin()) {
            // The request code matches the branch in onActivityResult that reloads user info
            // after the personal data screen returns OK.
            fragment1.startActivityForResult(
                Intent(
                    fragment1.context,
                    PersonalDataActivity::class.java
                ), REQUEST_CODE_PERSONAL_DATA
            )
        }
    }

    /**
     * Opened with plain startActivity, so no result comes back and only onResume redraws the page
     * afterwards.
     */
    private fun onBrowsingHistoryClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        if (fragment1.requireLogin()) {
            fragment1.startActivity(Intent(fragment1.context, BrowsingHistoryActivity::class.java))
        }
    }

    /**
     * The avatar, the user name and this row all open PersonalDataActivity with
     * REQUEST_CODE_PERSONAL_DATA, so they share one redraw path in onActivityResult.
     */
    private fun onPersonalDataClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        if (fragment1.requireLogin()) {
            fragment1.startActivityForResult(
                Intent(
                    fragment1.context,
                    PersonalDataActivity::class.java
                ), REQUEST_CODE_PERSONAL_DATA
            )
        }
    }

    /**
     * Bound to the rlFollow row in initView.
     */
    private fun onMessageClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        if (fragment1.requireLogin()) {
            fragment1.startActivity(Intent(fragment1.context, MessageActivity::class.java))
        }
    }

    private fun onFeedbackClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        if (fragment1.requireLogin()) {
            fragment1.startActivity(Intent(fragment1.context, Feedback2Activity::class.java))
        }
    }

    /**
     * Unlike most rows, this one and the settings row skip the requireLogin() check.
     */
    private fun onAboutClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        fragment1.startActivity(Intent(fragment1.context, UsAboutActivity::class.java))
    }

    /**
     * Bound to the rlChangePassword row in initView.
     */
    private fun onSettingClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        fragment1.startActivity(Intent(fragment1.context, SettingActivity::class.java))
    }

    private fun onAvatarClick(
        fragment1: NewMine3Fragment,
        view: View
    ) {
        if (fragment1.requireLogin()) {
            fragment1.startActivityForResult(
                Intent(
                    fragment1.context,
                    PersonalDataActivity::class.java
                ), REQUEST_CODE_PERSONAL_DATA
            )
        }
    }

    /**
     * Back presses and outside touches cannot close the dialog, so the user must pick a button.
     * Only the confirm button logs out.
     */
    private fun showLogoutDialog(fragment1: NewMine3Fragment, view: View) {
        HintDialog.Builder(fragment1.context)
            .setHintText("系统提示")
            .setContentText("是否确认退出登录？")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
            .setConfirmButton("确定") {
                // it is the view handed over by the dialog's confirm callback.
                onLogoutClick(
                    fragment1,
                    it
                )
            }
            .setCancelButton("取消") {
                onCancelClick(it)
            }
            .show()
    }

    private fun onCancelClick(view: View) {

    }

    /**
     * 重新加载用户信息
     */
    fun refreshUserInfo() {
        // A call made while a refresh is running returns at once. The flag is cleared only at the
        // last line, so if a step in between throws, every later call also returns here.
        if (isLoadUser) {
            return
        }
        isLoadUser = true
        val mmkv = MMKV.defaultMMKV()
        // A missing IS_LOGIN reads as false, so a store that was never written shows the
        // logged-out state.
        if (mmkv.getBoolean("IS_LOGIN", false)) {
            // 已登录成功,加载用户信息
            val headPic = mmkv.getString("USER_HEAD_PIC", null)
            // Only null falls back to the launcher icon; a stored empty string still goes to
            // setImagePath. The logged-out branch uses a different default, ic_default_head.
            if (headPic != null) {
                // 有设置头像
                ImageBindingAdapters.setImagePath(
                    mDatabind.ivPic,
                    headPic
                )
            } else {
                // 加载默认头像
                ImageBindingAdapters.setImageResId(
                    mDatabind.ivPic,
                    R.mipmap.ic_launcher
                )
            }
            // A missing USER_NAME is passed as null.
            ResourceUtils.setText(
                mDatabind.tvUserName,
                mmkv.getString("USER_NAME", null)
            )

            // 未设置则使用默认签名
            val sign = mmkv.getString("USER_SIGN", null)
            // For example, a null or "" signature shows the default_sign string, while "hello" is
            // shown as is.
            ResourceUtils.setText(
                mDatabind.tvSign,
                if (StringUtils.isEmpty(sign)) ResourceUtils.getString(R.string.default_sign) else sign
            )

            // 已登录显示退出按钮
            ResourceUtils.setVisibilityGone(mDatabind.tvExitLogin, true)
        } else {
            // 未登录设置默认头像
            ImageBindingAdapters.setImageResId(
                mDatabind.ivPic,
                R.drawable.ic_default_head
            )

            // 未登录显示默认用户名
            ResourceUtils.setText(
                mDatabind.tvUserName,
                ResourceUtils.getString(R.string.default_user_name_hint)
            )

            // 未登录设置默认签名
            ResourceUtils.setText(mDatabind.tvSign, "登录后更精彩")
            // 未登录隐藏退出按钮
            ResourceUtils.setVisibilityGone(mDatabind.tvExitLogin, false)
        }
        // Clearing the flag lets the next onResume or activity result redraw again.
        isLoadUser = false
    }

    override fun createObserver() {

    }

    override fun layoutId(): Int {
        // The view binding type FragmentNewMine3Binding is generated from this layout.
        return R.layout.fragment_new_mine_3
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 刷新用户内容
        refreshUserInfo()
        // The first refresh runs before any click handler is attached, so the page starts in the
        // right logged-in or logged-out state.
        mDatabind.ivPic.setOnClick {
            onAvatarClick(this, it)
        }
        mDatabind.tvUserName.setOnClick {
            onUserInfoClick(
                this,
                it
            )
        }
        mDatabind.rlBrowsingHistory.setOnClick {
            onBrowsingHistoryClick(
                this,
                it
            )
        }

        mDatabind.rlPersonalData.setOnClick {
            onPersonalDataClick(
                this,
                it
            )
        }
        // The rlFollow row opens the message screen.
        mDatabind.rlFollow.setOnClick { onMessageClick(this, it) }
        mDatabind.rlFeedback.setOnClick {
            onFeedbackClick(
                this,
                it
            )
        }
        mDatabind.rlAbout.setOnClick { onAboutClick(this, it) }
        // The rlChangePassword row opens SettingActivity.
        mDatabind.rlChangePassword.setOnClick {
            onSettingClick(
                this,
                it
            )
        }
        // The exit button never logs out directly; it only opens the confirmation dialog.
        mDatabind.tvExitLogin.setOnClick {
            showLogoutDialog(
                this,
                it
            )
        }
    }

    /**
     * 重新加载数据
     */
    private fun reloadAfterLogin() {
    }

    /** Logins and account changes made on other screens show once this page is back in view. */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled here, and any other result code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CODE_LOGIN -> {
                    refreshUserInfo()
                }
                REQUEST_CODE_PERSONAL_DATA -> {
                    refreshUserInfo()
                }
                // The page is redrawn first, and then the TYPE extra picks the host tab. For
                // example, "TYPE_MATCH" checks rbMatch. An unknown type, missing data or a host
                // other than MainActivity leaves the tabs unchanged.
                REQUEST_CODE_MY_TASK -> {
                    // 切换tab页
                    refreshUserInfo()
                    if (data != null) {
                        val type = data.getStringExtra("TYPE")
                        val context = context
                        // The smart cast gives access to the host activity's binding so its radio
                        // buttons can be checked.
                        if(context is MainActivity) {
                            if (StringUtils.isEqual(type, "TYPE_HOME")) {
                                context.mDatabind.rbHome.isChecked = true
                            }else if (StringUtils.isEqual(type, "TYPE_MATCH")) {
                                context.mDatabind.rbMatch.isChecked = true
                            }else if (StringUtils.isEqual(type, "TYPE_COMMUNITY")) {
                                context.mDatabind.rbCommunity.isChecked = true
                            }
                        }
                    }
                }
                REQUEST_CODE_MESSAGE -> {
                    reloadAfterLogin()
                }
                else -> {

                }
            }
        }
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Copies the two strings that newInstance placed under "param1" and "param2" back into the
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
}
