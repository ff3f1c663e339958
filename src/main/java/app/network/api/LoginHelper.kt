/*
 * Guards actions behind a login flag stored in the default MMKV instance. When the flag is false,
 * the Activity and Fragment helpers show a prompt, start a login screen chosen by
 * AppSettings.themeMode with REQUEST_CODE_LOGIN, and return false so the caller stops; the outcome
 * arrives later through the caller's onActivityResult.
 */
package app.network.api

import android.app.Activity
import androidx.fragment.app.Fragment
import app.util.ThemeMode
import app.core.common.ToastUtils
import app.request.PersonalLoginRequests.REQUEST_CODE_LOGIN
import com.tencent.mmkv.MMKV
import com.evlalio.newenergy.ui.mine.view.LoginActivity
import com.evlalio.newenergy.ui.mine.view.NewLogin2Activity
import com.evlalio.newenergy.ui.mine.view.NewLogin3Activity

/**
 * =========================================
 * [Activity] [Fragment] 的登录扩展方法
 * =========================================
 */

fun Activity.requireLogin(): Boolean {

    // A missing key reads as false, so a fresh install counts as logged out.
    val isLogin = MMKV.defaultMMKV().getBoolean("IS_LOGIN", false)

    if (!isLogin) {
        ToastUtils.showToast("请先登录")
        // Starting the screen does not wait for the login; the false return means the caller must
        // handle success later, in its result callback.
        launchLoginScreen(this)
        return false
    }

    return true

}

/**
 * Same check as the Activity version, but the screen is started from the Fragment, so the result
 * is delivered to that Fragment.
 */
fun Fragment.requireLogin(): Boolean {

    val isLogin = MMKV.defaultMMKV().getBoolean("IS_LOGIN", false)

    if (!isLogin) {
        ToastUtils.showToast("请先登录")
        launchLoginScreen(this)
        return false
    }

    return true

}

/**
 * =========================================
 * 当前是否已登录
 * =========================================
 */

fun isLoggedIn(): Boolean {
    // Reads the same key with no prompt and no navigation.
    return MMKV.defaultMMKV().getBoolean("IS_LOGIN", false)
}

private fun launchLoginScreen(activity: Activity) {

    // Light and Dark each map to their own login activity; any other mode falls through to the
    // third screen.
    when (AppSettings.themeMode) {

        ThemeMode.Light -> {
            activity.startActivityForResult(
                android.content.Intent(activity, LoginActivity::class.java),
                REQUEST_CODE_LOGIN
            )
        }

        ThemeMode.Dark -> {
            activity.startActivityForResult(
                android.content.Intent(activity, NewLogin2Activity::class.java),
                REQUEST_CODE_LOGIN
            )
        }

        else -> {
            activity.startActivityForResult(
                android.content.Intent(activity, NewLogin3Activity::class.java),
                REQUEST_CODE_LOGIN
            )
        }

    }

}

private fun launchLoginScreen(fragment: Fragment) {

    when (AppSettings.themeMode) {

        ThemeMode.Light -> {
            fragment.startActivityForResult(
                android.content.Intent(fragment.context, LoginActivity::class.java),
                REQUEST_CODE_LOGIN
            )
        }

        ThemeMode.Dark -> {
            fragment.startActivityForResult(
                android.content.Intent(fragment.context, NewLogin2Activity::class.java),
                REQUEST_CODE_LOGIN
            )
        }

        else -> {
            fragment.startActivityForResult(
                android.content.Intent(fragment.context, NewLogin3Activity::class.java),
                REQUEST_CODE_LOGIN
            )
        }

    }

}
