/*
 * Checks the home tab of the main activity under Robolectric: the tab titles each theme gives, and
 * the recommend page with its header lists and paged articles. It also checks the browsing history
 * kept in MMKV that greys read titles, a column page, and the detail screens that rows open. Each
 * test starts a fresh activity, picks a pager page through the pager's adapter, and drives the
 * main looper while answers come back on other threads. The theme is put back to Light after every
 * test, since the theme test changes the shared AppSettings.
 */
package com.evlalio.newenergy.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.constants.FragmentTags
import app.network.api.AppSettings
import app.util.ThemeMode
import com.chad.library.adapter.base.module.LoadMoreStatus
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemHomeInfoBinding
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.ui.bidding.view.BiddingDetailActivity
import com.evlalio.newenergy.ui.home.view.CommendFragment
import com.evlalio.newenergy.ui.home.view.HomeFragment
import com.evlalio.newenergy.ui.home.view.HomeNewsFragment
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.home.view.NormalDetailActivity
import com.evlalio.newenergy.ui.powerplant.view.PowerPlantDetailActivity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import androidx.databinding.DataBindingUtil
import com.evlalio.newenergy.ui.home.adapter.CommendAdapter
import news.feed.model.CommendContentItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest : StandInTest() {

    @After
    fun lightAgain() {
        AppSettings.themeMode = ThemeMode.Light
    }

    /** Lets the looper and the clock run until [done]; the stand-in answers on other threads. */
    private fun until(done: () -> Boolean) {
        // Up to 250 rounds of 50 ms looper time and 20 ms real sleep, about 12.5 s of looper time,
        // before the test fails.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun start(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT1_TAG) as HomeFragment
        return activity to home
    }

    private fun page(home: HomeFragment, index: Int) = home.mDatabind.viewPager.run {
        currentItem = index
        (adapter as FragmentPagerAdapter).getItem(index)
    }

    /**
     * Collects the text of every TextView under view, depth first in child order, so the tab
     * layout yields its titles in tab order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row at [position], scrolled into view. */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // Idling runs the layout the scroll posts; only then can a holder exist, and the !! fails
        // if it still does not.
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls [list] to its end, where the footer asks for the next page, until no page is left. */
    private fun loadAll(list: RecyclerView, status: () -> LoadMoreStatus) = until {
        // Each round scrolls to the last item, the footer, which asks for the next page; the loop
        // ends once the status reads End.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        status() == LoadMoreStatus.End
    }

    /** Opens the article screen that [intent] asks for and waits for its answer. */
    private fun article(intent: Intent): NormalDetailActivity {
        // Fails at once if the intent targets another screen.
        assertEquals(NormalDetailActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(NormalDetailActivity::class.java, intent).setup().get()
        await(activity.mViewModel.liveData)
        return activity
    }

    /**
     * Read through the application on each access; read titles on the article list take this
     * colour.
     */
    private val grey get() = org.robolectric.RuntimeEnvironment.getApplication().getColor(R.color.color_666666)

    private fun titleColor(list: RecyclerView, position: Int) =
        DataBindingUtil.getBinding<ListitemHomeInfoBinding>(list.row(position))!!.tvTitle.currentTextColor

    /**
     * Reads the JSON array MMKV keeps under BROWSING_HISTORY. The result is null while nothing is
     * stored, since Gson returns null for a null string.
     */
    private fun history() = Gson().fromJson(MMKV.defaultMMKV().getString("BROWSING_HISTORY", null), Array<CommendContentItem>::class.java)

    @Test
    fun theHomeTabShowsFivePagesWithTheThemesTitles() {
        val titles = mapOf(
            ThemeMode.Light to listOf("推荐", "新能源", "电动汽车", "油气", "装备制造"),
            ThemeMode.Dark to listOf("推荐", "光伏", "电力", "风电", "储能"),
            ThemeMode.Green to listOf("推荐", "光伏", "储能", "氢能", "化工")
        )
        // Sets the theme before starting a fresh activity, so the home fragment is built under
        // that theme.
        titles.forEach { (theme, expected) ->
            AppSettings.themeMode = theme
            val home = start().second
            assertEquals(expected, texts(home.mDatabind.tabLayout))
            assertEquals(5, home.mDatabind.viewPager.adapter!!.count)
            // Only the Green theme hides the toolbar.
            assertEquals(if (theme == ThemeMode.Green) View.GONE else View.VISIBLE, home.mDatabind.toolbar.visibility)
        }
    }

    @Test
    fun theRecommendPageShowsTheStandInsBannerPlantsBiddingNewsAndArticles() {
        val page = page(start().second, 0) as CommendFragment
        val articles = CommendFragment.adapterOf(page)
        val head = CommendFragment.headBindingOf(page)!!
        // Waits for every header list as well as the articles, since articles being present says
        // nothing about the header lists.
        until { articles.data.isNotEmpty() && head.newsList.adapter!!.itemCount > 0 &&
            listOf(head.biddingList, head.biddingList2, head.biddingList3).all { it.adapter!!.itemCount > 0 } }
        assertEquals(View.VISIBLE, head.headList.visibility)
        // Plant names are sorted before comparing, so their order does not matter.
        assertEquals(listOf("张先生", "李先生", "王先生"), CommendFragment.recommendAdapterOf(page).data.map { it.name }.sorted())
        assertEquals(View.VISIBLE, head.recommendLayout.visibility)
        // The three bidding lists hold two, one and one rows.
        assertEquals(listOf(2, 1, 1), listOf(head.biddingList, head.biddingList2, head.biddingList3).map { it.adapter!!.itemCount })
        assertEquals(View.VISIBLE, head.placeholderLayout.visibility)
        // Page 1's picture articles lead the scraped news, none lost
        assertEquals(listOf("光伏治沙项目成效显著", "抽水蓄能电站投产", "虚拟电厂试点扩容"),
            (head.newsList.adapter as CommendAdapter).data.map { (it as CommendContentItem).title })
        loadAll(page.mDatabind.recyclerView) { articles.loadMoreModule.loadMoreStatus }
        // After every page is loaded, only articles 202 and 205 remain, in that order.
        assertEquals(listOf("202", "205"), articles.data.map { it.id })
    }

    @Test
    fun aReadArticleIsGreyedListedFirstInTheHistoryAndOpened() {
        val (activity, home) = start()
        val page = page(home, 0) as CommendFragment
        val articles = CommendFragment.adapterOf(page)
        val list = page.mDatabind.recyclerView
        loadAll(list) { articles.loadMoreModule.loadMoreStatus }
        // Rows 1 and 2 hold articles 202 and 205; opening 205 and then 202 leaves the latest read
        // first.
        list.row(2).performClick()
        list.row(1).performClick()
        until { history()?.size == 2 }
        assertEquals(listOf("202", "205"), history().map { it.id })
        // Opening 205 again moves it to the front without adding a second entry, so the size stays
        // two.
        list.row(2).performClick()
        until { history()[0].id == "205" }
        assertEquals(listOf("205", "202"), history().map { it.id })
        // Row 1, article 202, has been read, so its title is grey.
        assertEquals(grey, titleColor(list, 1))
        val started = shadowOf(activity).nextStartedActivity
        // Article rows open a page screen given a URL extra, not the article screen.
        assertEquals("com.evlalio.newenergy.ui.mine.view.PrivacyPolicyActivity", started.component!!.className)
        assertEquals("http://203.0.113.10/appwap/news11_24/detail?id=205&type=34", started.getStringExtra("URL"))
    }

    @Test
    fun readArticlesStayGreyOnTheNextStart() {
        // Seeds the history before start with only id 205 stored. Row 1 (202) must then keep its
        // normal colour while row 2 (205) is grey.
        MMKV.defaultMMKV().putString("BROWSING_HISTORY", Gson().toJson(listOf(CommendContentItem(id = "205"))))
        val page = page(start().second, 0) as CommendFragment
        val list = page.mDatabind.recyclerView
        loadAll(list) { CommendFragment.adapterOf(page).loadMoreModule.loadMoreStatus }
        assertNotEquals(grey, titleColor(list, 1))
        assertEquals(grey, titleColor(list, 2))
    }

    @Test
    fun aColumnPageShowsItsColumnsArticlesAndTheyOpen() {
        val (activity, home) = start()
        // Page 4 is a column page, not the recommend page.
        val page = page(home, 4) as HomeNewsFragment
        val list = page.mDatabind.recyclerView
        val adapter = list.adapter as com.evlalio.newenergy.ui.home.adapter.CommendAdapter
        loadAll(list) { adapter.loadMoreModule.loadMoreStatus }
        // Sorted, since the column's articles come in no fixed order.
        assertEquals(listOf("101", "102"), adapter.data.map { (it as CommendContentItem).id }.sorted())
        val position = adapter.data.indexOfFirst { (it as CommendContentItem).id == "101" }
        list.row(position).performClick()
        val detail = article(shadowOf(activity).nextStartedActivity).mDatabind
        assertEquals("光伏组件价格回落", detail.tvTitle.text.toString())
        // The body reaches the web view through loadDataWithBaseURL, so the shadow's last call
        // holds the article text.
        assertTrue(shadowOf(detail.webview).lastLoadDataWithBaseURL.data.contains("组件价格连续三周回落"))
    }

    /** The colour of the text [title] in [row]. */
    private fun colorOf(row: View, title: String) =
        ArrayList<View>().also { row.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<TextView>().single().currentTextColor

    @Test
    fun aScrapedNewsRowOpensItsPageAndGreys() {
        val (activity, home) = start()
        val news = CommendFragment.headBindingOf(page(home, 0) as CommendFragment)!!.newsList
        until { news.adapter!!.itemCount > 0 }
        news.row(0).performClick()
        assertEquals("光伏治沙项目成效显著", article(shadowOf(activity).nextStartedActivity).mDatabind.tvTitle.text.toString())
        // A read news row greys its title with color_999999, a different grey from the article
        // list's color_666666.
        assertEquals(activity.getColor(R.color.color_999999), colorOf(news.row(0), "光伏治沙项目成效显著"))
    }

    @Test
    fun biddingAndPlantRowsOpenTheirDetailsAndABiddingRowGreys() {
        val (activity, home) = start()
        val head = CommendFragment.headBindingOf(page(home, 0) as CommendFragment)!!
        until { head.biddingList.adapter!!.itemCount > 0 && head.recommendList.adapter!!.itemCount > 0 }
        // The first text found in the bidding row is taken as its title.
        val title = texts(head.biddingList.row(0)).first()
        head.biddingList.row(0).performClick()
        // The tapped bidding row greys at once, before its detail screen is built.
        assertEquals(grey, colorOf(head.biddingList.row(0), title))
        val bidding = Robolectric.buildActivity(BiddingDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        await(bidding.mViewModel.contentData)
        assertEquals(title, bidding.mDatabind.entity!!.title)
        assertTrue(shadowOf(bidding.mDatabind.webView).lastLoadDataWithBaseURL.data.isNotEmpty())

        head.recommendList.row(0).performClick()
        val plant = Robolectric.buildActivity(PowerPlantDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        await(plant.mViewModel.listData)
        // The plant detail shows seven energy rows from its answer.
        assertEquals(7, plant.requireViewById<RecyclerView>(R.id.rv_energy).adapter!!.itemCount)
    }

    @Test
    fun anUnknownArticleToastsTheServersMessage() {
        // Opens the article screen directly with an id the list never offered; the toast must
        // carry the server's message.
        article(Intent(org.robolectric.RuntimeEnvironment.getApplication(), NormalDetailActivity::class.java).putExtra("id", "999"))
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedAnswerEndsTheRefresh() {
        // Nothing is expected to listen on port 1, so the column page's request fails.
        AppSettings.server = "http://127.0.0.1:1"
        val page = page(start().second, 4) as HomeNewsFragment
        // listData gets a value even on failure; at that point the refresh must have ended and no
        // rows may be shown.
        until { page.mViewModel.listData.value != null }
        assertEquals(RefreshState.None, page.mDatabind.refreshLayout.state)
        assertEquals(0, page.mDatabind.recyclerView.adapter!!.itemCount)
    }
}
