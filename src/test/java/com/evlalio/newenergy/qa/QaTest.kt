/*
 * Tests the service tab's Q&A page end to end on a 360×800 dp screen against a StandInServer. It
 * covers listing and paging, category tabs, a question's answers, publishing, the user's own
 * questions, refusal of an empty title, and the header in each theme. openQa starts MainActivity,
 * checks the service radio and finds the QaFragment inside ShopTabFragment's pager. Taps first
 * advance the looper clock a full second, so the guard never swallows them. Any theme a test sets
 * is put back to Light afterwards.
 */
package com.evlalio.newenergy.qa

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.constants.FragmentTags
import app.common.data.qa.model.entity.QaItem
import app.network.api.AppSettings
import app.util.ThemeMode
import com.chad.library.adapter.base.module.LoadMoreStatus
import com.evlalio.newenergy.R
import com.evlalio.newenergy.mine.MOBILE
import com.evlalio.newenergy.mine.logIn
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.shop.idleUntil
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.mine.view.NewLogin2Activity
import com.evlalio.newenergy.ui.mine.viewmodel.LoginViewModel
import com.evlalio.newenergy.ui.qa.adapter.QaAdapter
import com.evlalio.newenergy.ui.qa.adapter.QaDetailReplyAdapter
import com.evlalio.newenergy.ui.qa.view.PublishQuestionActivity
import com.evlalio.newenergy.ui.qa.view.QaDetailActivity
import com.evlalio.newenergy.ui.qa.view.QaFragment
import com.evlalio.newenergy.ui.qa.view.QuestionListActivity
import com.evlalio.newenergy.ui.shop.view.ShopTabFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Q&A from the service tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class QaTest : StandInTest() {

    /**
     * Kept as a controller so a later step can pause and resume the same MainActivity after a
     * login.
     */
    private lateinit var app: ActivityController<MainActivity>
    /**
     * A getter, so every read goes through app and returns the activity it controls.
     */
    private val main get() = app.get()

    @After
    fun lightTheme() {
        AppSettings.themeMode = ThemeMode.Light
    }

    /** Starts the app, opens the service tab's Q&A page and waits for its first page of questions. */
    private fun openQa(): QaFragment {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.mDatabind.rbService.isChecked = true
        idle()
        val tab = main.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT4_TAG) as ShopTabFragment
        // The Q&A page must be the pager's first page, since it is reached without tapping a tab
        // title.
        assertEquals(0, tab.mDatabind.vpHome.currentItem)
        // single fails if the child fragments hold no QaFragment or more than one.
        val qa = tab.childFragmentManager.fragments.single { it is QaFragment } as QaFragment
        idleUntil { titles(qa).isNotEmpty() }
        return qa
    }

    /** Lets the tap guard (500 ms) pass, then taps. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        // Idling after the click runs what the tap posted, such as a started screen or new adapter
        // data.
        idle()
    }

    /**
     * Turns a missing view into an immediate failure at the lookup, not a later null error.
     */
    private fun <V : View> android.app.Activity.v(id: Int): V = findViewById<V>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects every TextView's text depth first, in child order. EditText is a TextView, so typed
     * text counts too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads adapter data rather than views, so rows that are not on screen still count.
     */
    private fun titles(qa: QaFragment) = (qa.mDatabind.rvCommend.adapter as QaAdapter).data.map { it.title }

    @Test
    fun theQuestionsShowWithTheirAuthorsAndPagingEnds() {
        val qa = openQa()
        val rows = texts(qa.mDatabind.rvCommend)
        assertTrue(rows.containsAll(listOf("家用光伏多久回本？", "能源观察", "电动车冬天续航短怎么办？", "电力周刊")))
        // Category tabs in order, the first being the all-categories tab.
        assertEquals(listOf("全部", "光伏", "电动车"), texts(qa.mDatabind.rvQaType))
        // The footer asks for page 2, which is empty: nothing is added twice and paging ends
        idleUntil { (qa.mDatabind.rvCommend.adapter as QaAdapter).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(listOf("家用光伏多久回本？", "电动车冬天续航短怎么办？"), titles(qa))
        // In the default theme the toolbar shows. The Green test expects the banner instead.
        assertEquals(View.VISIBLE, qa.mDatabind.toolbar.visibility)
    }

    @Test
    fun aCategoryTabShowsOnlyItsQuestions() {
        val qa = openQa()
        // Child 2 is the third tab. After the tap only its one question remains, and only that tab
        // is selected.
        tap(qa.mDatabind.rvQaType.getChildAt(2))
        assertEquals(listOf("电动车冬天续航短怎么办？"), titles(qa))
        assertTrue(qa.mDatabind.rvQaType.getChildAt(2).isSelected)
        assertFalse(qa.mDatabind.rvQaType.getChildAt(0).isSelected)
        tap(qa.mDatabind.rvQaType.getChildAt(0))
        // Tapping child 0 again brings back both questions.
        assertEquals(2, titles(qa).size)
    }

    @Test
    fun aQuestionOpensWithItsAnswers() {
        val qa = openQa()
        tap(qa.mDatabind.rvCommend.getChildAt(0))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(QaDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(QaDetailActivity::class.java, intent).setup().get()
        // With no old value, await returns at the first non-null listData value. idle then lets
        // the list bind it.
        await(detail.mViewModel.listData)
        idle()
        val list = detail.v<RecyclerView>(R.id.rv_list)
        // Reply ids come in server order. texts then finds the question's title and each reply
        // next to its author.
        assertEquals(listOf("a1", "a2"), (list.adapter as QaDetailReplyAdapter).data.map { it.id })
        val shown = texts(list)
        assertTrue(shown.containsAll(listOf("家用光伏多久回本？", "按当地电价算，一般六到八年。", "电力周刊", "自发自用比例越高回本越快。")))
    }

    @Test
    fun aPublishedQuestionJoinsTheListAndMyQuestionsShowOnlyTheUsersOwn() {
        // Login state and mobile go into MMKV before the app starts, so the page opens for a
        // logged-in user. The Green theme shows the banner and hides the toolbar.
        MMKV.defaultMMKV().putBoolean("IS_LOGIN", true)
        MMKV.defaultMMKV().putString("USER_MOBILE", "13800000000")
        AppSettings.themeMode = ThemeMode.Green
        val qa = openQa()
        assertEquals(View.VISIBLE, qa.mDatabind.ivBanner.visibility)
        assertEquals(View.GONE, qa.mDatabind.toolbar.visibility)
        tap(qa.mDatabind.tvAddQa2)
        val asked = shadowOf(main).nextStartedActivity
        val publish = Robolectric.buildActivity(PublishQuestionActivity::class.java, asked).setup().get()
        publish.v<EditText>(R.id.et_title).setText("充电桩怎么装？")
        publish.v<EditText>(R.id.et_content).setText("小区车位能装吗？")
        tap(publish.v<View>(R.id.tv_publish))
        // The publish screen finishes once publishState holds a value.
        await(publish.mViewModel.publishState)
        assertTrue(publish.isFinishing)
        // Gives MainActivity the publish screen's own result code for the request it started. The
        // wait below then needs the new question at the top of the list.
        shadowOf(main).receiveResult(asked, shadowOf(publish).resultCode, null)
        idleUntil { titles(qa).firstOrNull() == "充电桩怎么装？" }

        // tvQuestion2 opens the list of the user's own questions.
        tap(qa.mDatabind.tvQuestion2)
        val intent: Intent = shadowOf(main).nextStartedActivity
        val mine = Robolectric.buildActivity(QuestionListActivity::class.java, intent).setup().get()
        idle()
        val list = mine.v<RecyclerView>(R.id.rv_list)
        assertEquals(listOf("充电桩怎么装？"), (list.adapter as QaAdapter).data.map { it.title })
        // Rows show the author's mobile, the value written to USER_MOBILE.
        assertTrue(texts(list).contains("13800000000"))
        tap(list.getChildAt(0))
        val detail = shadowOf(mine).nextStartedActivity
        assertEquals(QaDetailActivity::class.java.name, detail.component!!.className)
        // The question travels as a Serializable extra under "data". The deprecated getter is the
        // one that takes only a key.
        @Suppress("DEPRECATION")
        assertEquals("充电桩怎么装？", (detail.getSerializableExtra("data") as QaItem).title)
    }

    @Test
    fun anEmptyTitleIsRefused() {
        // Built directly from no intent, since only the title check is under test.
        val publish = Robolectric.buildActivity(PublishQuestionActivity::class.java).setup().get()
        publish.v<EditText>(R.id.et_content).setText("小区车位能装吗？")
        tap(publish.v<View>(R.id.tv_publish))
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast())
        // After the refusal, publishState is still null and the screen stays open.
        assertNull(publish.mViewModel.publishState.value)
        assertFalse(publish.isFinishing)
    }

    @Test
    fun theDarkHeaderHidesMyQuestionsAndTheLoginAskedForShowsOnTheMineTab() {
        // The Dark theme shows the toolbar, hides tvQuestion2 and keeps the ask button.
        AppSettings.themeMode = ThemeMode.Dark
        // Registers MOBILE with the same password that logIn uses further down, before the app
        // starts.
        LoginViewModel().register(MOBILE, "secret")
        val qa = openQa()
        // Switches to the mine tab and back, so the header is checked after the page is shown
        // again.
        main.mDatabind.rbMine.isChecked = true
        main.mDatabind.rbService.isChecked = true
        assertEquals(View.VISIBLE, qa.mDatabind.toolbar.visibility)
        assertEquals(View.GONE, qa.mDatabind.tvQuestion2.visibility)
        assertEquals(View.VISIBLE, qa.mDatabind.tvAddQa2.visibility)
        tap(qa.mDatabind.tvAddQa2)
        val asked = shadowOf(main).nextStartedActivity
        // Without a login, asking a question starts NewLogin2Activity.
        assertEquals(NewLogin2Activity::class.java.name, asked.component!!.className)
        Robolectric.buildActivity(NewLogin2Activity::class.java, asked).setup().get().logIn(MOBILE, "secret")
        // Pausing and resuming MainActivity follows the login screen's return. The mine tab then
        // shows the mobile and the exit button.
        app.pause().resume()
        main.mDatabind.rbMine.isChecked = true
        // FRAGMENT5_TAG finds the mine tab's fragment; requireView fails if it has no view yet.
        val mine = main.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT5_TAG)!!.requireView()
        assertEquals(MOBILE, mine.requireViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals(View.VISIBLE, mine.requireViewById<View>(R.id.tv_exit_login).visibility)
    }
}
