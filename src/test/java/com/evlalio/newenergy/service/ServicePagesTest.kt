/*
 * Tests the service tab's activity, bidding and info pages, starting from MainActivity, against a
 * StandInServer. First pages load and later pages arrive through load-more. Rows open detail
 * screens, failures still end the refresh, a failed later page loads on retry, and the bidding
 * search filters notices. Lists are read through BaseQuickAdapter's data. Rows are tapped through
 * the local tap, which lays the list out and advances looper time until the guard lets a tap start
 * a screen.
 */
package com.evlalio.newenergy.service

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import app.main.core.module.bidding.model.BiddingDetailEntity
import app.network.api.AppSettings
import base.energy.app.ui.activity.entity.ActivityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreStatus
import com.evlalio.newenergy.R
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.shop.idleUntil
import com.evlalio.newenergy.shop.openServicePage
import com.evlalio.newenergy.shop.servicePage
import com.evlalio.newenergy.ui.activity.view.ActivityDetailActivity
import com.evlalio.newenergy.ui.activity.view.ActivityFragment
import com.evlalio.newenergy.ui.bidding.view.BiddingDetailActivity
import com.evlalio.newenergy.ui.bidding.view.BiddingFragment
import com.evlalio.newenergy.ui.bidding.view.BiddingSearchActivity
import com.evlalio.newenergy.ui.info.view.InfoFragment
import com.evlalio.newenergy.ui.mine.view.PrivacyPolicyActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.banner.Banner
import me.hgj.jetpackmvvm.state.ResultState
import news.feed.model.ArticleSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The service tab's pages, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServicePagesTest : StandInTest() {

    /**
     * The star projection accepts any BaseQuickAdapter whatever its item type; callers cast items
     * to the entity they expect.
     */
    private fun data(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Taps row [position] of [list] and returns the screen it started. The app's double-tap guard
     * lets one tap through each 500 ms: time moves on until a tap gets through.
     */
    private fun tap(list: RecyclerView, position: Int): Intent {
        // Measuring and laying out at 1080×1920 pixels binds the rows, so
        // findViewHolderForAdapterPosition finds the row at [position].
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val activity = shadowOf(list.context as android.app.Activity)
        // Tries at most 60 times, with one second of looper time after each, so more than the 500
        // ms guard passes between tries.
        repeat(60) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // nextStartedActivity is null until a screen is started, and it removes the intent it
            // returns.
            activity.nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        throw AssertionError("the tap opened nothing")
    }

    @Test
    fun theActivityPageListsActivitiesAndARowOpensItsDetail() {
        val page = servicePage<ActivityFragment>("活动").second
        val list = page.mDatabind.recyclerView
        // Four items are three rows plus the load-more footer. Scrolling to position 3 shows the
        // footer, which asks for the next page and brings the data to four rows.
        idleUntil { list.adapter!!.itemCount == 4 }
        list.scrollToPosition(3)
        idleUntil { data(list).size == 4 }
        assertEquals("储能产业大会", (data(list)[0] as ActivityBean).name)

        val intent = tap(list, 0)
        assertEquals(ActivityDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(ActivityDetailActivity::class.java, intent).setup().get()
        assertEquals("储能产业大会", detail.mDatabind.titleView.text.toString())
        idleUntil {
            // The detail's web view gets HTML through loadDataWithBaseURL, so the wait is for that
            // body to contain the agenda text.
            shadowOf(detail.mDatabind.webView).lastLoadDataWithBaseURL?.data?.contains("储能产业大会议程") == true
        }
    }

    @Test
    fun aFailedAnswerEndsTheRefresh() {
        // A closed local port makes both pages' list requests fail.
        AppSettings.server = "http://127.0.0.1:9"
        val activities = servicePage<ActivityFragment>("活动").second
        idleUntil { activities.mViewModel.liveData.value is ResultState.Error }
        val info = servicePage<InfoFragment>("资讯").second
        idleUntil { info.mViewModel.listDataInfo.value is ResultState.Error }
        // Two seconds of looper time let both refresh layouts settle after their errors.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, activities.mDatabind.refreshLayout.state)
        // Zero items means neither rows nor a load-more footer.
        assertEquals(0, activities.mDatabind.recyclerView.adapter!!.itemCount)
        assertEquals(RefreshState.None, info.mDatabind.layoutInfo.state)
    }

    @Test
    fun aFailedLaterPageIsAskedForAgainByTheRetry() {
        // Keeps the StandInServer's url so it can be put back once the later page has failed.
        val server = AppSettings.server
        for (title in listOf("活动", "招标")) {
            val list = openServicePage(title, R.id.rv).second
            idleUntil { data(list).size == 3 }
            // The first page of three is already loaded, so only the next request goes to the
            // closed port.
            AppSettings.server = "http://127.0.0.1:9"
            list.scrollToPosition(3)
            val more = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
            idleUntil { more.loadMoreStatus == LoadMoreStatus.Fail }
            AppSettings.server = server
            // Laying out again binds the failed footer at position 3. Tapping that footer is the
            // retry, now sent to the working server.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            // The retried page adds the fourth row.
            idleUntil { data(list).size == 4 }
        }
    }

    @Test
    fun theBiddingPageListsNoticesItsSearchNarrowsThemAndARowOpensItsDetail() {
        val page = servicePage<BiddingFragment>("招标").second
        idleUntil { data(page.mDatabind.recyclerView).size == 3 }

        page.mDatabind.searchView.performClick()
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        val search = Robolectric.buildActivity(BiddingSearchActivity::class.java, opened).setup().get()
        val list = search.mDatabind.recyclerView
        // Sets the keyword and fires the IME search action, as the keyboard's search key would.
        fun search(keyword: String) {
            search.mDatabind.searchEdit.setText(keyword)
            search.mDatabind.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        fun titles() = data(list).map { (it as BiddingDetailEntity).title }
        search("采购")
        // End means the search answer has arrived and no further page will be asked for.
        idleUntil {
            (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        }
        // Two notices match this keyword.
        assertEquals(listOf("储能系统采购招标公告", "风机叶片采购中标公示"), titles())

        search("氢能")
        // A keyword with no match shows noDataView and leaves the list empty.
        idleUntil { search.mDatabind.noDataView.visibility == View.VISIBLE }
        assertEquals(0, titles().size)

        // An empty keyword is no filter: the whole first page again.
        search(" ")
        idleUntil { titles().size == 3 }
        // noDataView hides again once rows are back.
        assertEquals(View.GONE, search.mDatabind.noDataView.visibility)

        val intent = tap(list, 1)
        assertEquals(BiddingDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(BiddingDetailActivity::class.java, intent).setup().get()
        // The detail's title comes from the entity in the tapped row.
        assertEquals("储能系统采购招标公告", detail.mDatabind.titleView.text.toString())
        idleUntil {
            shadowOf(detail.mDatabind.webView).lastLoadDataWithBaseURL?.data?.contains("储能系统采购。") == true
        }
    }

    @Test
    fun theInfoPageShowsPictureArticlesInItsBannerAndATapOpensTheArticlesWebPage() {
        val page = servicePage<InfoFragment>("资讯").second
        val list = page.mDatabind.rvInfo
        fun ids() = data(list).map { (it as ArticleSummary).id }
        // Page 2 is the first: its picture articles go to the banner, the rest and page 3 to the grid.
        idleUntil { ids() == listOf("202", "205") }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The banner sits inside the list, so it is found only after the layout above has bound
        // it.
        val banner = list.findViewById<Banner>(R.id.banner_info)!!
        assertEquals(View.VISIBLE, banner.visibility)
        val pictures = banner.getChildAt(0) as ViewPager
        assertEquals(3, pictures.adapter!!.count)

        pictures.getChildAt(0).performClick()
        val fromBanner = shadowOf(page.requireActivity()).nextStartedActivity
        // A banner tap passes the article's link under the URL extra.
        assertEquals("http://203.0.113.10/appwap/news11_24/detail?id=201&type=34", fromBanner.getStringExtra("URL"))

        // Position 0 holds the banner, so position 1 is the first grid article, id 202.
        val intent = tap(list, 1)
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val loaded = shadowOf(web.mDatabind.webview).lastLoadedUrl
        // The web screen loads AppSettings.server joined by a slash to the article's link, with id
        // 202 from the tapped row.
        assertEquals("${AppSettings.server}/203.0.113.10//appwap/news11_24/detail?id=202&type=34", loaded)
    }
}
