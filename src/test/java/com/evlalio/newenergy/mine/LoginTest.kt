/*
 * Checks the login screen against accounts registered through LoginViewModel. A wrong password and
 * an empty mobile number are refused with a toast, while a password replaced on the
 * forgotten-password screen then logs in. The logIn helper fills in and submits the form, and
 * other tests in this package use it too.
 */
package com.evlalio.newenergy.mine

import android.app.Activity
import android.os.Looper
import com.evlalio.newenergy.ui.mine.view.ForgotPasswordActivity
import com.evlalio.newenergy.ui.mine.view.LoginActivity
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The registered account's mobile number, shared by the tests of this package.
 */
const val MOBILE = "13800138000"

/** Fills the login screen and taps the login button; lets the button's animation end. */
fun LoginActivity.logIn(mobile: String, password: String): LoginActivity {
    mDatabind.etMobile.setText(mobile)
    mDatabind.etPassword.setText(password)
    // The agreement box is ticked every time, so a refusal can only come from the mobile number or
    // the password.
    mDatabind.cbAgreement.isChecked = true
    mDatabind.btnLogin.performClick()
    // One second of looper time lets the button's animation and the posted result run before the
    // caller asserts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // Returned so a fresh screen can be built and logged in within one expression.
    return this
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun wrongPasswordIsRefusedWithItsMessage() {
        // One view model registers the account, and the login screen's own view model still finds
        // it. Accounts therefore outlive a single view model instance.
        LoginViewModel().register(MOBILE, "secret")
        val login = loginScreen().logIn(MOBILE, "wrong")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // With false as the default, a missing key also passes; only a stored true fails.
        assertFalse(MMKV.defaultMMKV().getBoolean("IS_LOGIN", false))
    }

    @Test
    fun emptyMobileIsRefusedBeforeTheAccountIsChecked() {
        val login = loginScreen().logIn("", "secret")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // A null result shows that validation stopped before the view model was asked.
        assertNull(login.mViewModel.loginResult.value)
    }

    @Test
    fun forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        LoginViewModel().register(MOBILE, "old")
        val login = loginScreen()
        login.mDatabind.tvForgotPassword.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity)
            .setup().get()
        forgot.mDatabind.etMobile.setText(MOBILE)
        forgot.mDatabind.etPassword.setText("new")
        forgot.mDatabind.btnSubmit.performClick()
        // Submitting finishes the screen at once, with no looper idling.
        assertTrue(forgot.isFinishing)

        login.logIn(MOBILE, "new")
        assertTrue(login.isFinishing)
        // RESULT_OK is what the caller of the login screen receives.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
