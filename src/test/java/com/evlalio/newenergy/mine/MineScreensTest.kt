/*
 * Walks through the screens reached from MainActivity's mine tab while logged in, in each of the
 * three theme modes. mineTab sets the static theme, builds MainActivity, and keeps the activity
 * and the mine fragment in main and mine. tap depends on those fields: it clicks a row and builds
 * whatever activity the row started. The tests check what each screen stores in the default MMKV
 * instance, what it refuses with a toast, and which activity each row opens per theme.
 * AppSettings.themeMode outlives a test, so it is set back to Light after each one.
 */
package com.evlalio.newenergy.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.constants.FragmentTags
import app.common.core.data.mine.bean.MessageItem
import app.network.api.AppSettings
import app.types.item.ITEM_TYPE_CONTENT
import app.util.ThemeMode
import com.evlalio.newenergy.R
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.mine.view.*
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.state.ResultState
import news.feed.model.CommendContentItem
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineScreensTest : StandInTest() {

    /**
     * A getter, so every use asks MMKV for the default instance again.
     */
    private val kv get() = MMKV.defaultMMKV()
    /**
     * Set only by mineTab. tap and view read these fields and fail if mineTab has not run.
     */
    private lateinit var main: MainActivity
    private lateinit var mine: Fragment

    @Before
    fun logIn() {
        // Before each test, an account with password secret exists and is logged in, and IS_LOGIN
        // tells the screens so.
        LoginViewModel().apply { register(MOBILE, "secret"); login(MOBILE, "secret") }
        kv.putBoolean("IS_LOGIN", true)
    }

    @After
    fun lightTheme() {
        AppSettings.themeMode = ThemeMode.Light
    }

    private fun mineTab(theme: ThemeMode) {
        // The theme is read while MainActivity is built, so it must be set before buildActivity.
        AppSettings.themeMode = theme
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDatabind.rbMine.isChecked = true
        mine = main.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT5_TAG)!!
    }

    private fun <T : View> Fragment.view(id: Int): T = requireView().requireViewById(id)

    /** Taps the row and starts the screen it asked for. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> tap(row: Int): A {
        mine.view<View>(row).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The started class is loaded by name. The cast to A is unchecked, so a mismatch only
        // surfaces where the result is used as an A.
        val type = Class.forName(intent.component!!.className) as Class<A>
        // setup runs create, start and resume, so views exist when the caller types or clicks.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    private fun Activity.submit() = requireViewById<View>(R.id.btn_submit).performClick()

    @Test
    fun personalDataRefusesAnEmptyNicknameAndSavesTheProfileTheHeaderShows() {
        mineTab(ThemeMode.Light)
        val screen = tap<PersonalDataActivity>(R.id.rl_personal_data)
        // A nickname of a single space counts as empty.
        screen.type(R.id.et_first, " ")
        screen.submit()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        val picked = Uri.parse("content://media/external/images/media/7")
        // Gives the picked image's content Uri three known bytes to read.
        shadowOf(screen.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        screen.requireViewById<View>(R.id.iv_pic).performClick()
        // Delivers the picked Uri back to the request that the picture tap started, as an image
        // picker would.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        screen.type(R.id.et_first, "小明")
        screen.type(R.id.et_second, "每天进步")
        screen.submit()

        assertTrue(screen.isFinishing)
        assertNotNull(kv.getString("TASK_ModifyNickname", null))
        // The stored path points at a file holding exactly the picked bytes, so the image is
        // copied into a local file.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(kv.getString("USER_HEAD_PIC", null)!!).readBytes())
        // The personal data row was started for a result. Passing the screen's result code back
        // makes the mine tab show the new name and signature.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, null)
        assertEquals("小明", mine.view<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("每天进步", mine.view<TextView>(R.id.tv_sign).text.toString())
    }

    @Test
    fun historyListsTheStoredArticlesAndOpensOne() {
        val page = "http://203.0.113.10/appwap/news11_24/detail?id=a1&type=34"
        val article = CommendContentItem(id = "a1", title = "储能电站并网发电", viewType = ITEM_TYPE_CONTENT, turl = page)
        // Stored before the tab is built, so the history screen reads it when it opens.
        kv.putString("BROWSING_HISTORY", Gson().toJson(listOf(article)))
        mineTab(ThemeMode.Dark)
        val screen = tap<BrowsingHistoryActivity>(R.id.rl_browsing_history)
        val row = screen.requireViewById<RecyclerView>(R.id.rv_list).getChildAt(0)
        val titles = ArrayList<View>()
        // Exactly one view in the first row shows the article title.
        row.findViewsWithText(titles, "储能电站并网发电", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, titles.size)

        row.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        // A history row opens PrivacyPolicyActivity with the article's turl under the URL extra.
        assertEquals(PrivacyPolicyActivity::class.java.name, detail.component!!.className)
        assertEquals(page, detail.getStringExtra("URL"))
    }

    @Test
    fun openingTheMessagesMarksThemRead() {
        // One stored message and an unread count of 1 are in place before the tab opens.
        kv.putString("MESSAGE", Gson().toJson(listOf(MessageItem("系统通知", "2024-05-01 08:00:00", "欢迎", "欢迎", "0"))))
        kv.putInt("USER_IS_UNREAD_MESSAGE", 1)
        mineTab(ThemeMode.Green)
        // Only opening the screen is needed; nothing on it is tapped.
        tap<MessageActivity>(R.id.rl_follow)

        val stored = Gson().fromJson(kv.getString("MESSAGE", null), Array<MessageItem>::class.java)
        // The stored list is rewritten with each message marked "1" and its other fields kept.
        assertEquals(listOf("1"), stored.map { it.isRead() })
        assertEquals("系统通知", stored[0].title)
        // The default of -1 proves the count was written as 0 rather than left missing.
        assertEquals(0, kv.getInt("USER_IS_UNREAD_MESSAGE", -1))
    }

    @Test
    fun cancellingTheAccountLogsOutAndTheAccountNoLongerLogsIn() {
        mineTab(ThemeMode.Light)
        val screen = tap<AccountLogoutActivity>(R.id.rl_account_logout)
        // The first submit only asks for confirmation in a dialog, and the screen stays open.
        screen.submit()
        assertFalse(screen.isFinishing)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_confirm).performClick()

        assertTrue(screen.isFinishing)
        // The default of true means the key must really have been written as false.
        assertFalse(kv.getBoolean("IS_LOGIN", true))
        val login = LoginViewModel().apply { login(MOBILE, "secret") }
        // The account is removed, not just logged out: its old password now gives an Error.
        assertTrue(login.loginResult.value is ResultState.Error)
    }

    @Test
    fun settingsChangeThePasswordOnlyGivenTheCurrentOne() {
        mineTab(ThemeMode.Dark)
        val screen = tap<SettingActivity>(R.id.rl_change_password)
        screen.type(R.id.et_first, "wrong")
        // et_second keeps newpass when the current password is typed again below.
        screen.type(R.id.et_second, "newpass")
        screen.submit()
        // A wrong current password changes nothing and keeps the screen open.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast())

        screen.type(R.id.et_first, "secret")
        screen.submit()
        assertTrue(screen.isFinishing)
        val login = LoginViewModel().apply { login(MOBILE, "newpass") }
        // The changed password is stored for the account, so it now logs in.
        assertTrue(login.loginResult.value is ResultState.Success)
    }

    @Test
    fun feedbackWantsTextThenThanks() {
        mineTab(ThemeMode.Green)
        val screen = tap<Feedback2Activity>(R.id.rl_feedback)
        // Submitting with no text is refused and the screen stays open.
        screen.submit()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        screen.type(R.id.et_first, "希望增加更多充电站")
        screen.submit()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun everyRowOfEveryThemeOpensItsScreen() {
        val agreement = UserAgreementActivity::class.java
        // These rows open a different screen depending on the theme. In Light, rl_about and
        // rl_change_password both open UserAgreementActivity.
        val rows = mapOf(
            ThemeMode.Dark to listOf(R.id.rl_feedback to FeedbackActivity::class.java,
                R.id.rl_about to UsAboutActivity::class.java, R.id.rl_change_password to SettingActivity::class.java),
            ThemeMode.Green to listOf(R.id.rl_feedback to Feedback2Activity::class.java,
                R.id.rl_about to UsAboutActivity::class.java, R.id.rl_change_password to SettingActivity::class.java),
            ThemeMode.Light to listOf(R.id.rl_feedback to FeedbackActivity::class.java, R.id.rl_about to agreement,
                R.id.rl_change_password to agreement, R.id.rl_account_logout to AccountLogoutActivity::class.java)
        )
        // These rows open the same screen in every theme.
        val common = listOf(R.id.rl_personal_data to PersonalDataActivity::class.java,
            R.id.rl_browsing_history to BrowsingHistoryActivity::class.java, R.id.rl_follow to MessageActivity::class.java)
        for ((theme, own) in rows) {
            mineTab(theme)
            for ((row, screen) in common + own) {
                // The theme name is the failure message, so a mismatch names the theme that broke.
                assertEquals(theme.name, screen, tap<Activity>(row).javaClass)
            }
        }
        // After the loop, main holds the Light tab, the map's last key in insertion order. Its two
        // rows that open the same activity are told apart by their toolbar titles.
        val privacy = tap<UserAgreementActivity>(R.id.rl_about)
        assertEquals("隐私政策", privacy.requireViewById<Toolbar>(R.id.toolbar).title)
        val agreementScreen = tap<Activity>(R.id.rl_change_password)
        assertEquals("用户协议", agreementScreen.requireViewById<Toolbar>(R.id.toolbar).title)
    }

    private companion object {
        /**
         * Private to this class, and within it shadows the package-level MOBILE, which has the
         * same value.
         */
        const val MOBILE = "13800138000"
    }
}
