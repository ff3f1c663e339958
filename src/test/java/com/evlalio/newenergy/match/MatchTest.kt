/*
 * Drives the match tab of MainActivity and the soccer match detail screen, with data arriving
 * asynchronously through the StandInTest base. until polls a condition while advancing the main
 * looper. openMatchTab switches the bottom bar to the match page and returns its list. openDetail
 * builds the detail activity from an intent and waits on its two view-model results before any
 * view is read. The list test checks paging, the order and date grouping of matches, and the gaps
 * the item decoration leaves. The detail tests cover one match with events and statistics and one
 * without.
 */
package com.evlalio.newenergy.match

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.constants.FragmentTags
import app.sample.model.DongqiudiTab
import app.util.ResourceUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.match.adapter.MatchSoccerAdapter
import com.evlalio.newenergy.ui.match.view.MatchDetailSoccerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchTest : StandInTest() {

    /**
     * Runs up to 100 rounds. Each round advances the main looper by 100 ms, then sleeps 20 ms of
     * real time so work on other threads can deliver. If the condition never holds, it throws
     * AssertionError.
     */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not done")
    }

    private fun openMatchTab(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Checking the radio button makes MainActivity show the match fragment, which is then
        // found by its tag.
        activity.mDatabind.rbMatch.isChecked = true
        val page = activity.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT2_TAG)!!
        return activity to page.requireView().findViewById(R.id.rv_match)!!
    }

    /**
     * Throws a NullPointerException at once when the id is not in the layout.
     */
    private fun <T : View> MatchDetailSoccerActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun openDetail(intent: Intent): MatchDetailSoccerActivity {
        val detail = Robolectric.buildActivity(MatchDetailSoccerActivity::class.java, intent).setup().get()
        // Both LiveData go through await before the looper is idled, so the bindings they trigger
        // have run by the time the caller reads views.
        await(detail.mViewModel.overviewData)
        await(detail.mViewModel.matchData)
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    /**
     * The tall screen qualifier lets all five rows be laid out as children, which the gap check
     * reads by index.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun theMatchTabListsEachPageWithOneHeaderPerDate() {
        val (_, list) = openMatchTab()
        val adapter = list.adapter as MatchSoccerAdapter
        // The end of the list asks for the matches after the last one, until none is left
        until { adapter.data.size == 5 && adapter.loadMoreModule.loadMoreStatus.name == "End" }
        // The e-sports match (m2) is dropped; m6 starts with m4, the last of the first two
        assertEquals(listOf("m3", "m4", "m6", "m1", "m5"), adapter.data.map { (it as DongqiudiTab.Match).match_id })
        // Index 5 is past the five rows and is not a group start. Starts at 0, 3 and 4 mean m3, m4
        // and m6 share a date, while m1 and m5 each open a date of their own.
        assertEquals(listOf(true, false, false, true, true, false), (0..5).map { adapter.isGroupStart(it) })
        assertEquals("05-05 星期日", adapter.getGroupName(1))
        // The decoration leaves a header band above each group's first row, a divider elsewhere
        val header = ResourceUtils.dp2px(30f)
        // Each value is the gap between a row and the one above it. Rows 1 and 2 continue a group
        // and get a 1 px divider. Rows 3 and 4 start groups and get the header height.
        val gaps = (1 until 5).map { list.getChildAt(it).top - list.getChildAt(it - 1).bottom }
        assertEquals(listOf(1, 1, header, header), gaps)
        // Drawing runs the decoration's draw code over the laid-out rows. Nothing is asserted on
        // the bitmap, only that drawing completes.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun aMatchOpensWithItsEventsAndStatistics() {
        val (activity, list) = openMatchTab()
        // Rows must be laid out, not only loaded, before a view holder can be clicked.
        until { (list.adapter as MatchSoccerAdapter).data.isNotEmpty() && list.childCount > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click starts the detail screen, so its intent is taken from the main activity's
        // shadow and built by hand.
        val detail = openDetail(shadowOf(activity).nextStartedActivity)

        assertEquals("湘潭队  2 : 1  长沙队", detail.view<TextView>(R.id.tv_match_head).text.toString())
        val events = detail.view<RecyclerView>(R.id.rv_event)
        assertEquals(3, events.adapter!!.itemCount)
        assertEquals("61'", events.getChildAt(1).findViewById<TextView>(R.id.tv_minute)!!.text.toString())
        assertEquals(2, detail.view<RecyclerView>(R.id.rv_count).adapter!!.itemCount)
        // rl_root is hidden when the match has data; the next test shows it visible when the match
        // has none.
        assertEquals(View.GONE, detail.view<View>(R.id.rl_root).visibility)
    }

    @Test
    fun aMatchWithoutDataShowsTheEmptyLayout() {
        // Built straight from an intent carrying m1's id, without going through the list.
        val intent = Intent().putExtra(MatchDetailSoccerActivity.EXTRA_ID, "m1")
        val detail = openDetail(intent)

        // With no score, the head shows VS between the two teams.
        assertEquals("长沙队  VS  株洲队", detail.view<TextView>(R.id.tv_match_head).text.toString())
        assertEquals(0, detail.view<RecyclerView>(R.id.rv_count).adapter!!.itemCount)
        assertEquals(View.VISIBLE, detail.view<View>(R.id.rl_root).visibility)
    }
}
