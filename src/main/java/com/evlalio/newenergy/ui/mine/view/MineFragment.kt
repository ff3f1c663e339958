/*
 * Shows the profile tab from values kept in the default MMKV instance under IS_LOGIN,
 * USER_HEAD_PIC, USER_NAME and USER_SIGN. refreshUserInfo is the one place that turns this stored
 * state into the views, and it runs in initView, in onResume, after an OK result for the login or
 * personal data request codes, and after logout. Most rows open another activity only when
 * requireLogin() returns true. The exit entry asks for confirmation in a HintDialog, then clears
 * the login flag. newInstance puts two strings in the arguments, and onCreate reads them back.
 */
package com.evlalio.newenergy.ui.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.request.PersonalLoginRequests.REQUEST_CODE_LOGIN
import app.request.PersonalLoginRequests.REQUEST_CODE_PERSONAL_DATA
import app.network.api.requireLogin
import app.util.ImageBindingAdapters
import app.util.ResourceUtils
import app.util.StringUtils
import common.core.app.setOnClick
import com.tencent.mmkv.MMKV
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentMineBinding
import com.evlalio.newenergy.ui.mine.viewmodel.MineViewModel
import com.evlalio.newenergy.widget.HintDialog
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

/**
 * 我的模块
 */
class MineFragment : BaseVmDbFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Both params are filled in onCreate from the "param1" and "param2" arguments, and they stay
     * null when the fragment has no arguments.
     */
    private var firstParam: String? = null
    private var secondParam: String? = null

    override fun layoutId() = R.layout.fragment_mine

    /**
     * The views are filled from storage before the clicks are wired, so the first display already
     * matches the stored login state. Each row is bound to exactly one handler below.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refreshUserInfo()
        mDatabind.ivPic.setOnClick { onHeadPicClick(it) }
        mDatabind.tvUserName.setOnClick { onUserNameClick(it) }
        mDatabind.rlBrowsingHistory.setOnClick { onBrowsingHistoryClick(it) }
        mDatabind.rlPersonalData.setOnClick { onPersonalDataClick(it) }
        mDatabind.rlFollow.setOnClick { onMessageClick(it) }
        mDatabind.rlFeedback.setOnClick { onFeedbackClick(it) }
        mDatabind.rlAbout.setOnClick { onPrivacyPolicyClick(it) }
        mDatabind.rlChangePassword.setOnClick { onUserAgreementClick(it) }
        mDatabind.rlAccountLogout.setOnClick { onAccountLogoutClick(it) }
        mDatabind.tvExitLogin.setOnClick { onExitLoginClick(it) }
    }

    private fun onUserNameClick(view: View) {
        // The page opens only when requireLogin() returns true; the same gate applies to the
        // other profile entries.
        if (requireLogin()) {
            val intent = Intent(context, PersonalDataActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_PERSONAL_DATA)
        }
    }

    private fun onBrowsingHistoryClick(view: View) {
        if (requireLogin()) {
            val intent = Intent(context, BrowsingHistoryActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onPersonalDataClick(view: View) {
        if (requireLogin()) {
            val intent = Intent(context, PersonalDataActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_PERSONAL_DATA)
        }

    }

    private fun onMessageClick(view: View) {
        if (requireLogin()) {

            val intent = Intent(context, MessageActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onFeedbackClick(view: View) {
        if (requireLogin()) {

            val intent = Intent(context, FeedbackActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The privacy and agreement pages open without a login check and pass the page kind as the
     * "type" extra.
     */
    private fun onPrivacyPolicyClick(view: View) {
        val intent = Intent(context, UserAgreementActivity::class.java)
            .putExtra("type", "PRIVACY_POLICY")
        startActivity(intent)
    }

    private fun onUserAgreementClick(view: View) {

        val intent = Intent(context, UserAgreementActivity::class.java).putExtra("type", "UserAgreement")
        startActivity(intent)
    }

    private fun onAccountLogoutClick(view: View) {
        if (requireLogin()) {

            val intent = Intent(context, AccountLogoutActivity::class.java)
            startActivity(intent)
        }
    }

    /** Logins and account changes made on other screens show once this page is back in view. */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK returns early, so a cancelled login or profile edit leaves
        // the page as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_LOGIN -> {
                refreshUserInfo()
            }

            // This is the request code of the head picture, user name and personal data
            // entries, so returning from PersonalDataActivity with RESULT_OK reloads the stored
            // profile.
            REQUEST_CODE_PERSONAL_DATA -> {
                refreshUserInfo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null, as it is for a fragment not built through newInstance, this
        // block is skipped and both params keep their null defaults.
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }
    }

    private fun onHeadPicClick(view: View) {
        if (requireLogin()) {

            val intent = Intent(context, PersonalDataActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_PERSONAL_DATA)
        }
    }

    /**
     * The stored login flag chooses between two full sets of values, so every field shown is
     * rewritten on each call and nothing from an earlier state is left behind.
     */
    private fun refreshUserInfo() {
        val kv = MMKV.defaultMMKV()
        if (kv.getBoolean("IS_LOGIN", false)) {
            // When USER_HEAD_PIC was never stored, getString returns null, let is skipped, and the
            // elvis branch sets R.mipmap.ic_launcher. For example, a logged-in user who has not
            // set a picture sees the launcher icon. A logged-out user gets
            // R.drawable.ic_default_head instead.
            kv.getString("USER_HEAD_PIC", null)?.let {
                ImageBindingAdapters.setImagePath(mDatabind.ivPic, it)
            } ?: ImageBindingAdapters.setImageResId(mDatabind.ivPic, R.mipmap.ic_launcher)
            ResourceUtils.setText(mDatabind.tvUserName, kv.getString("USER_NAME", null))
            // When StringUtils.isEmpty holds for the stored sign, the default sign string is shown
            // instead.
            val sign = kv.getString("USER_SIGN", null).run {
                if (StringUtils.isEmpty(this)) ResourceUtils.getString(R.string.default_sign) else this
            }
            ResourceUtils.setText(mDatabind.tvSign, sign)
            // The visibility flag for the exit button is true here and false in the logged-out
            // branch, so the button follows the login state.
            ResourceUtils.setVisibilityGone(mDatabind.tvExitLogin, true)
        } else {
            ImageBindingAdapters.setImageResId(mDatabind.ivPic, R.drawable.ic_default_head)
            ResourceUtils.setText(mDatabind.tvUserName, ResourceUtils.getString(R.string.default_user_name_hint))
            ResourceUtils.setText(mDatabind.tvSign, "登录后更精彩")
            ResourceUtils.setVisibilityGone(mDatabind.tvExitLogin, false)
        }
    }

    private fun onExitLoginClick(view: View) {
        // The confirm button calls logout and the cancel button calls onCancelClick, which does
        // nothing.
        HintDialog.Builder(context)
            .setHintText("系统提示")
            .setContentText("是否确认退出登录？")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
            .setConfirmButton("确定") {
                logout(it)
            }
            .setCancelButton("取消") {
                onCancelClick(it)
            }.show()
    }

    private fun onCancelClick(view: View) {

    }

    /**
     * Only IS_LOGIN is set to false, and the head picture, name and sign keys remain stored.
     * refreshUserInfo then takes its logged-out branch, which does not read those keys, so the
     * page shows the default head, name hint and sign right away.
     */
    private fun logout(view: View) {
        val kv = MMKV.defaultMMKV()
        kv.putBoolean("IS_LOGIN", false)
        refreshUserInfo()
    }

    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun createObserver() {

    }

    /**
     * newInstance writes the two values under "param1" and "param2", the same keys onCreate reads,
     * so renaming one side alone leaves the params null.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = MineFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }
}
