/*
 * Opens the community tab of the main activity under Robolectric, selects one page in its view
 * pager, and follows its posts until the load-more footer ends. One test also opens a post and
 * checks its replies and their authors. The tall-screen qualifier leaves room for the footer, so
 * the tests never scroll to fetch more pages.
 */
package com.evlalio.newenergy.community

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.constants.FragmentTags
import com.chad.library.adapter.base.module.LoadMoreStatus
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemCommunityBinding
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.ui.community.view.CommunityTabFragment
import com.evlalio.newenergy.ui.community.view.PostActivity
import com.evlalio.newenergy.ui.community.view.PostListFragment
import com.evlalio.newenergy.ui.home.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The community tab from the start: its lists page through the stand-in's posts, and a row opens the post. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CommunityTest : StandInTest() {

    /**
     * Set by page, so a test can read the intents the activity started.
     */
    private lateinit var activity: MainActivity

    /**
     * Polls condition up to 250 times. Each round advances the main looper's clock by 50 ms and
     * sleeps 20 ms of real time, so answers from other threads can be posted. That gives about
     * 12.5 s of looper time before the test fails.
     */
    private fun until(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    /** The community tab's page at [index], shown, once its first answer is in; the footer shows, so more pages follow. */
    private fun page(index: Int): PostListFragment<*> {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mDatabind.rbCommunity.isChecked = true
        val tab = activity.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT3_TAG) as CommunityTabFragment
        // Setting the pager's item and then idling resumes only that page. single relies on this
        // and fails unless exactly one resumed list fragment is found.
        tab.mDatabind.vpHome.currentItem = index
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.filterIsInstance<PostListFragment<*>>().single { it.isResumed }
        until { page.adapter.data.isNotEmpty() }
        return page
    }

    private fun ids(page: PostListFragment<*>) = page.adapter.data.map { it.id }

    private fun ended(page: PostListFragment<*>) = page.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End

    @Test
    fun theRecommendedTabShowsTheFeaturedPostsPageByPage() {
        val page = page(0)
        // Ids keep their answer order across pages, so the list is compared in order.
        until { ended(page) }
        assertEquals(listOf("501", "502", "503"), ids(page))
    }

    @Test
    fun aTopicPagesUntilNoNextAddressIsGiven() {
        val page = page(2)
        until { ended(page) }
        assertEquals(listOf("501", "502", "504"), ids(page))
        // One more second of looper time after the end shows that no further page is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, page.adapter.data.size)
    }

    @Test
    fun aPostOpensWithItsRepliesAndTheirAuthors() {
        val page = page(0)
        page.requireView().findViewById<RecyclerView>(R.id.rv_community)!!
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val post = Robolectric.buildActivity(PostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        until { post.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(listOf("9001", "9002", "9004"), post.adapter.data.map { it.id })

        val rows = post.findViewById<RecyclerView>(R.id.rv_post)!!
        // Row 0 of the post list wraps the post's own community row, whose binding holds the
        // title.
        val head = (rows.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0)
        assertEquals("晒晒我的屋顶光伏", DataBindingUtil.getBinding<ListitemCommunityBinding>(head)!!.tvTitle.text.toString())
        // The rows follow the post; each author comes from the user list of the reply's own page.
        val names = (1..3).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_username)!!.text.toString() }
        // The names follow the reply order 9001, 9002, 9004, one per row after the post.
        assertEquals(listOf("电车司机", "阳光小站", "储能达人"), names)
    }
}
