/*
 * Shared helpers for service tab tests. servicePage starts MainActivity, checks the service radio,
 * taps the tab with the given title, and returns the pager's current page once its view exists.
 * openServicePage narrows that result to a list inside the page. withText searches a view tree for
 * exact text, and idleUntil runs the main looper until a condition holds.
 */
package com.evlalio.newenergy.shop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.constants.FragmentTags
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.evlalio.newenergy.ui.shop.view.ShopTabFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app, checks rb_service and taps the service page's tab titled [title]; returns the page's list ([listId]). */
fun openServicePage(title: String, listId: Int = R.id.recycler_view): Pair<MainActivity, RecyclerView> {
    val (activity, page) = servicePage<Fragment>(title)
    // The !! fails if the page has no RecyclerView with [listId].
    return activity to page.requireView().findViewById<RecyclerView>(listId)!!
}

/** Starts the app, checks rb_service and taps the service page's tab titled [title]; returns the shown page. */
fun <F : Fragment> servicePage(title: String): Pair<MainActivity, F> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.mDatabind.rbService.isChecked = true
    // Checking rbService must add ShopTabFragment under FRAGMENT4_TAG; otherwise the cast fails.
    val tab = activity.supportFragmentManager.findFragmentByTag(FragmentTags.FRAGMENT4_TAG) as ShopTabFragment
    withText(tab.mDatabind.tlHome, title)!!.performClick()
    idleUntil { tab.mDatabind.vpHome.adapter != null }
    val pager = tab.mDatabind.vpHome
    @Suppress("UNCHECKED_CAST")
    val page = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem) as F
    // Callers read the page's bindings, so this waits until the page has a view.
    idleUntil { page.view != null }
    return activity to page
}

/**
 * Searches depth first in child order and returns the first TextView whose text equals [text]
 * exactly, or null when none does.
 */
fun withText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
    else -> null
}

/** Runs the main looper, its clock included, until [done]: loads run on IO and answer on the main looper. */
fun idleUntil(done: () -> Boolean) {
    repeat(250) {
        // Each round moves looper time on 100 ms. Over 250 rounds that is 25 s of looper time and
        // at least 5 s of real sleep for the IO threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
