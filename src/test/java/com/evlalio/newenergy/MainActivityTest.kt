/*
 * Runs the main activity under Robolectric and checks that its bottom tabs switch pages by hiding
 * and showing fragments, not by replacing them. The fragment objects found by tag stay in the
 * manager across switches.
 */
package com.evlalio.newenergy

import app.common.constants.FragmentTags
import com.evlalio.newenergy.ui.home.view.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun checkingATabShowsItsPageAndHidesTheOther() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val home = manager.findFragmentByTag(FragmentTags.FRAGMENT1_TAG)!!
        assertFalse(home.isHidden)

        // Checking the radio button alone triggers the switch; the mine fragment is looked up only
        // after that check.
        activity.mDatabind.rbMine.isChecked = true
        val mine = manager.findFragmentByTag(FragmentTags.FRAGMENT5_TAG)!!
        assertFalse(mine.isHidden)
        assertTrue(home.isHidden)

        // Going back reuses the same home instance, so the earlier reference must become visible
        // again.
        activity.mDatabind.rbHome.isChecked = true
        assertFalse(home.isHidden)
        assertTrue(mine.isHidden)
    }
}
