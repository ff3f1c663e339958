/*
 * Checks the login state shown in the mine tab's header. It covers reaching the login screen from
 * the header, registering and logging in, logging out through a dialog, and which login screen
 * each theme opens. mineTab builds MainActivity, switches to the mine fragment and returns both.
 * The view helper reads header views through the fragment's data binding. AppSettings.themeMode is
 * static, so it is reset to Light after each test.
 */
package com.evlalio.newenergy.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.common.constants.FragmentTags
import app.network.api.AppSettings
import app.util.ThemeMode
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.mine.view.LoginActivity
import com.evlalio.newenergy.ui.mine.view.NewLogin2Activity
import com.evlalio.newenergy.ui.mine.view.NewLogin3Activity
import com.evlalio.newenergy.ui.mine.view.RegisterNoSmsActivity
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun lightTheme() {
        AppSettings.themeMode = ThemeMode.Light
    }

    private fun mineTab(): Pair<MainActivity, BaseVmDbFragment<*, *>> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDatabind.rbMine.isChecked = true
        // The cast gives access to mDatabind and throws if the fragment under that tag has another
        // type.
        return main to main.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT5_TAG) as BaseVmDbFragment<*, *>
    }

    /**
     * Every id looked up this way must be a TextView, or the cast in requireViewById fails.
     */
    private fun BaseVmDbFragment<*, *>.view(id: Int): TextView = mDatabind.root.requireViewById(id)

    @Test
    fun registeredAccountLogsInAndTheHeaderShowsItThoughAnotherRegisteredLater() {
        val (main, mine) = mineTab()
        mine.view(R.id.tv_user_name).performClick()
        // While logged out, tapping the name starts the login screen for a result, which is built
        // here from that intent.
        val loginIntent = shadowOf(main).nextStartedActivityForResult.intent
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()

        login.mDatabind.tvRegister.performClick()
        val register = Robolectric.buildActivity(RegisterNoSmsActivity::class.java, shadowOf(login).nextStartedActivity)
            .setup().get()
        register.requireViewById<EditText>(R.id.et_mobile).setText(MOBILE)
        register.requireViewById<EditText>(R.id.et_password).setText("secret")
        // The agreement box is ticked by a click, so it is looked up only as a TextView.
        register.requireViewById<TextView>(R.id.cb_agreement).performClick()
        register.requireViewById<View>(R.id.btn_register).performClick()
        // A second account, registered after the first, shows that logging in picks the account by
        // its mobile number.
        LoginViewModel().register("15800001111", "other")

        login.logIn(MOBILE, "secret")
        // The login screen's result code and intent go back to the request made by the name tap,
        // which refreshes the header.
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(MOBILE, mine.view(R.id.tv_user_name).text.toString())
        // The exit button appears once the user is logged in.
        assertEquals(View.VISIBLE, mine.view(R.id.tv_exit_login).visibility)
    }

    @Test
    fun logoutThroughTheDialogClearsTheLogin() {
        // Set before the tab is built, so the header starts in the logged-in state.
        MMKV.defaultMMKV().putBoolean("IS_LOGIN", true)
        val (_, mine) = mineTab()
        mine.view(R.id.tv_exit_login).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_confirm).performClick()
        // The default of true means the key must have been written as false.
        assertFalse(MMKV.defaultMMKV().getBoolean("IS_LOGIN", true))
        assertEquals(View.GONE, mine.view(R.id.tv_exit_login).visibility)
        // The name goes back to its logged-out prompt.
        assertEquals("点击登录", mine.view(R.id.tv_user_name).text.toString())
    }

    @Test
    fun eachThemesMineTabOpensItsOwnLoginScreen() {
        val screens = mapOf(
            ThemeMode.Light to LoginActivity::class.java,
            ThemeMode.Dark to NewLogin2Activity::class.java,
            ThemeMode.Green to NewLogin3Activity::class.java
        )
        for ((theme, screen) in screens) {
            // The theme is read while MainActivity is built, so it is set first in each round.
            AppSettings.themeMode = theme
            val (main, mine) = mineTab()
            mine.view(R.id.tv_user_name).performClick()
            // The theme name is the failure message, so a mismatch names the theme.
            assertEquals(theme.name, screen.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        }
    }
}
