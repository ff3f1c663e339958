/*
 * Exercises three list widgets inside a bare AppCompatActivity under Robolectric: the read mark on
 * the recommended-content adapter, the load-more footer of the question adapter, and a sliding tab
 * strip bound to a ViewPager. Each RecyclerView test passes its adapter to show, which lays it out
 * as the activity's content. After every change the test calls idle, so posted layout and binding
 * work on the main looper has run before any view is read.
 */
package com.evlalio.newenergy.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.data.qa.model.entity.QaItem
import app.util.ResourceUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemCommendContentBinding
import com.evlalio.newenergy.ui.home.adapter.CommendAdapter
import com.evlalio.newenergy.ui.qa.adapter.QaAdapter
import com.flyco.tablayout.SlidingTabLayout
import news.feed.model.CommendContentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    /**
     * Built and set up once per test instance, so each test gets its own activity, and show
     * replaces that activity's content view.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        activity.setContentView(this)
        // Layout is posted, so no view holder exists until the main looper is drained.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aReadMarkRecoloursTheContentRowWithoutRebindingIt() {
        val adapter = CommendAdapter()
        val list = show(adapter)
        adapter.setList(listOf(CommendContentItem(id = "7", title = "First title")))
        idle()
        // Looked up on every call, so the assertion reads whichever holder is bound at position 0
        // after the change.
        fun title() = DataBindingUtil.getBinding<ListitemCommendContentBinding>(
            list.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText
        assertEquals(ResourceUtils.getColor(R.color.black), title().currentTextColor)

        // The id is marked read in listHistory and the title is changed in data, so the test can
        // tell a partial bind from a full one.
        adapter.listHistory["7"] = "7"
        adapter.data[0] = CommendContentItem(id = "7", title = "Changed title")
        // The payload "1" takes the partial bind path. The colour switches to color_999999 while
        // the text stays "First title". A full rebind would show "Changed title".
        adapter.notifyItemChanged(0, "1")
        idle()
        assertEquals(ResourceUtils.getColor(R.color.color_999999), title().currentTextColor)
        assertEquals("First title", title().text.toString())
    }

    @Test
    fun theLoadMoreFooterAsksAgainAfterCompleteAndATapOnFailButNotAfterEnd() {
        val adapter = QaAdapter()
        var loads = 0
        adapter.loadMoreModule.setOnLoadMoreListener { loads++ }
        val list = show(adapter)
        adapter.setList(listOf(QaItem(), QaItem()))
        // Laying out two items binds the footer at position 2, which fires the listener once
        // without any scrolling.
        idle()
        assertEquals(1, loads)
        // The footer row's item view is itself a TextView.
        fun footer() = list.findViewHolderForAdapterPosition(2)!!.itemView as TextView

        // After a failure the footer waits for a tap instead of loading again, so the count stays
        // at 1.
        adapter.loadMoreModule.loadMoreFail()
        idle()
        assertEquals(1, loads)
        footer().performClick()
        idle()
        assertEquals(2, loads)

        // Complete puts the footer back in its loading state, and the rebind asks once more,
        // bringing the count to 3.
        adapter.loadMoreModule.loadMoreComplete()
        idle()
        assertEquals(3, loads)

        // After end, a tap no longer triggers a load, though the footer still shows non-empty
        // text.
        adapter.loadMoreModule.loadMoreEnd()
        idle()
        footer().performClick()
        idle()
        assertEquals(3, loads)
        assertTrue(footer().text.isNotEmpty())
    }

    @Test
    fun theTabStripSwitchesThePagerAndFollowsIt() {
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(activity).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        val tabs = SlidingTabLayout(activity)
        tabs.setViewPager(pager, arrayOf("A", "B", "C"))
        // The strip holding one view per title is the tab layout's first child, and each tab index
        // matches its page index.
        val strip = tabs.getChildAt(0) as ViewGroup

        // Tab clicks and page changes apply synchronously, so no looper idling is needed in this
        // test.
        strip.getChildAt(2).performClick()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 1
        assertTrue(strip.getChildAt(1).isSelected)
        assertTrue(!strip.getChildAt(2).isSelected)
    }
}
