/*
 * Renders a profile page from three keys in the default MMKV store: the "IS_LOGIN" flag,
 * "USER_HEAD_PIC" and "USER_NAME". refreshUserInfo fills the avatar, name and exit-login control
 * from those keys. It runs from initView, onResume, logout and every successful activity result.
 * Click handlers either open a screen, some only after requireLogin() passes, or start the login
 * or personal-data screens for a result that triggers a refresh. Logging out only flips the stored
 * flag, after a confirmation dialog.
 */
package com.evlalio.newenergy.ui.mine.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.request.MyTaskMessageRequests.REQUEST_CODE_MY_TASK
import app.request.PersonalLoginRequests.REQUEST_CODE_LOGIN
import app.request.PersonalLoginRequests.REQUEST_CODE_PERSONAL_DATA
import app.network.api.requireLogin
import common.core.app.setOnClick
import app.util.ResourceUtils
import app.util.ImageBindingAdapters
import app.util.StringUtils
import com.tencent.mmkv.MMKV
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentNewMine2Binding
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.mine.viewmodel.MineViewModel
import com.evlalio.newenergy.widget.HintDialog
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class NewMine2Fragment : BaseVmDbFragment<MineViewModel, FragmentNewMine2Binding>() {

    /**
     * Both are filled in onCreate from the arguments bundle, under the same keys that newInstance
     * writes.
     */
    private var param1: String? = null
    private var param2: String? = null

    // 标识信息是否正在加载
    private var isLoadUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Reads the store synchronously on each call, so the view always reflects whatever the keys
     * hold at that moment. For example, logged in with no stored head picture shows the launcher
     * icon. Logged out shows the default head drawable and the hint name.
     */
    fun refreshUserInfo() {
        // 如果信息正在加载中，不重复调用
        if (isLoadUser) {
            return
        }
        // Set before rendering and cleared at the end, so a call that arrives while this one is
        // rendering returns at once.
        isLoadUser = true

        // 获取用户信息数据
        val mmkv = MMKV.defaultMMKV()
        // A missing flag defaults to false, so a fresh install renders as logged out.
        if (mmkv.getBoolean("IS_LOGIN", false)) {
            // 已登录状态
            val userHeadPic = mmkv.getString("USER_HEAD_PIC", null)
            if (userHeadPic != null) {
                ImageBindingAdapters.setImagePath(mDatabind.ivPic, userHeadPic)
            } else {
                ImageBindingAdapters.setImageResId(mDatabind.ivPic, R.mipmap.ic_launcher)
            }
            // A missing name key passes null through to setText, and nothing substitutes a default
            // here.
            ResourceUtils.setText(mDatabind.tvUserName, mmkv.getString("USER_NAME", null))
            // Passes true when logged in and false when not, so the exit-login control's
            // visibility follows the stored flag.
            ResourceUtils.setVisibilityGone(mDatabind.tvExitLogin, true)
        } else {
            // 未登录状态
            ImageBindingAdapters.setImageResId(mDatabind.ivPic, R.drawable.ic_default_head)
            ResourceUtils.setText(mDatabind.tvUserName, ResourceUtils.getString(R.string.default_user_name_hint))
            ResourceUtils.setVisibilityGone(mDatabind.tvExitLogin, false)
        }

        // Cleared so that later triggers, such as onResume, a result or logout, can render again.
        isLoadUser = false
    }

    /**
     * Bound to the dialog's cancel button; it does nothing, so cancelling leaves the stored login
     * flag unchanged.
     */
    private fun onDialogCancel(view: View) {
    }

    /**
     * 退出登录
     */
    private fun logout(view: View) {
        // 退出登录
        MMKV.defaultMMKV().putBoolean("IS_LOGIN", false)
        // The stored head picture and name remain in MMKV, but refreshUserInfo ignores them while
        // the flag is false.
        refreshUserInfo()
    }

    /**
     * 点击用户信息
     */
    private fun onUserInfoClick(view: View) {
        // REQUEST_CODE_PERSONAL_DATA and REQUEST_CODE_LOGIN match the cases in onActivityResult.
        if (MMKV.defaultMMKV().getBoolean("IS_LOGIN", false)) {
            // 已登录状态
            startActivityForResult(
                Intent(context, PersonalDataActivity::class.java),
                REQUEST_CODE_PERSONAL_DATA)
        } else {
            // 未登录状态
            startActivityForResult(
                Intent(context, NewLogin2Activity::class.java),
                REQUEST_CODE_LOGIN)
        }
    }

    /**
     * 点击浏览历史
     */
    private fun onBrowsingHistoryClick(view: View) {
        // The history screen opens only when requireLogin() returns true.
        if (requireLogin()) {
            startActivity(Intent(context, BrowsingHistoryActivity::class.java))
        }
    }

    /**
     * 点击个人资料
     */
    private fun onPersonalDataClick(view: View) {
        if (requireLogin()) {
            startActivityForResult(
                Intent(context, PersonalDataActivity::class.java),
                REQUEST_CODE_PERSONAL_DATA)
        }
    }

    /**
     * 点击我的消息
     */
    private fun onMessageClick(view: View) {
        if (requireLogin()) {
            startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    /**
     * 点击意见反馈
     */
    private fun onFeedbackClick(view: View) {
        if (requireLogin()) {
            startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    /**
     * 点击关于我们
     */
    private fun onAboutClick(view: View) {
        // Unlike the history, personal-data, message and feedback entries, this entry and the
        // change-password entry open regardless of login state.
        startActivity(Intent(context, UsAboutActivity::class.java))
    }

    /**
     * 点击修改密码
     */
    private fun onChangePasswordClick(view: View) {
        startActivity(Intent(context, SettingActivity::class.java))
    }

    /**
     * 点击用户头像事件
     */
    private fun onAvatarClick(view: View) {
        // Uses the same branching as onUserInfoClick. The request code chosen here decides which
        // onActivityResult case refreshes the page once the user returns with RESULT_OK.
        if (MMKV.defaultMMKV().getBoolean("IS_LOGIN", false)) {
            // 已登录状态
            startActivityForResult(
                Intent(context, PersonalDataActivity::class.java),
                REQUEST_CODE_PERSONAL_DATA)
        } else {
            // 未登录状态
            startActivityForResult(
                Intent(context, NewLogin2Activity::class.java),
                REQUEST_CODE_LOGIN)
        }
    }

    /**
     * 显示退出登录提示框
     */
    private fun showLogoutDialog(view: View) {
        // Built with cancelable and outside-touch dismissal both set to false, so the two buttons
        // are the intended way out. Only the confirm button reaches logout.
        HintDialog.Builder(context)
            .setHintText("系统提示")
            .setContentText("是否确认退出登录？")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
            .setConfirmButton("确定") {
                // 点击确定事件
                logout(it)
            }
            .setCancelButton("取消") {
                onDialogCancel(it)
            }
            .show()
    }

    /**
     * 初始化视图
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 刷新用户信息
        refreshUserInfo()

        // 设置控件点击监听器
        mDatabind.ivPic.setOnClick {
            this.onAvatarClick(it)
        }
        mDatabind.tvUserName.setOnClick {
            this.onUserInfoClick(it)
        }
        mDatabind.rlBrowsingHistory.setOnClick {
            this.onBrowsingHistoryClick(it)
        }
        mDatabind.rlPersonalData.setOnClick {
            this.onPersonalDataClick(it)
        }
        mDatabind.rlFollow.setOnClick {
            this.onMessageClick(it)
        }
        mDatabind.rlFeedback.setOnClick {
            this.onFeedbackClick(it)
        }
        mDatabind.rlAbout.setOnClick {
            this.onAboutClick(it)
        }
        mDatabind.rlChangePassword.setOnClick {
            this.onChangePasswordClick(it)
        }
        // Tapping the exit control opens the confirmation dialog instead of logging out directly.
        mDatabind.tvExitLogin.setOnClick {
            this.showLogoutDialog(it)
        }
    }

    /**
     * Returns the layout resource matching the FragmentNewMine2Binding that mDatabind is typed as.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_new_mine_2
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {

    }

    /**
     * 创建观察者
     */
    override fun createObserver() {

    }

    /**
     * 加载动画
     * @param message String
     */
    override fun showLoading(message: String) {

    }

    /**
     * 关闭动画
     */
    override fun dismissLoading() {

    }

    /** Logins and account changes made on other screens show once this page is back in view. */
    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the foreground, so login-state changes made elsewhere show
        // even when no result comes back.
        refreshUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as backing out of login, skips the result-driven
        // refresh; onResume still re-renders.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_LOGIN -> {
                refreshUserInfo()
            }
            REQUEST_CODE_PERSONAL_DATA -> {
                refreshUserInfo()
            }
            // Besides refreshing, this case reads a "TYPE" extra and selects the matching bottom
            // tab on the host activity.
            REQUEST_CODE_MY_TASK -> {
                // 刷新用户信息
                refreshUserInfo()

                // 处理返回的数据
                if (data != null) {
                    val type = data.getStringExtra("TYPE")
                    // The fragment's context is checked against MainActivity. If the host is some
                    // other activity, no tab changes.
                    val mainActivity = context
                    if (mainActivity is MainActivity) {
                        // For example, TYPE "TYPE_MATCH" checks rbMatch. A null or unrecognised
                        // TYPE leaves all three tabs as they were.
                        if (StringUtils.isEqual(type, "TYPE_HOME")) {
                            mainActivity.mDatabind.rbHome.isChecked = true
                        } else if (StringUtils.isEqual(type, "TYPE_MATCH")) {
                            mainActivity.mDatabind.rbMatch.isChecked = true
                        } else if (StringUtils.isEqual(type, "TYPE_COMMUNITY")) {
                            mainActivity.mDatabind.rbCommunity.isChecked = true
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * @param param1 String
         * @param param2 String
         * @return NewMine2Fragment
         *
         * Use this factory method to create a new instance of
         * NewMine2Fragment using the provided parameters.
         */
        // 该注解的作用是将该方法标记为类的静态方法，可以使用类名直接调用，而不需要创建类的实例对象
        @JvmStatic
        fun newInstance(param1: String, param2: String): NewMine2Fragment {
            // Stores both values as fragment arguments, which onCreate reads back under "param1"
            // and "param2", including when the fragment is recreated from saved state.
            return NewMine2Fragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }
}
