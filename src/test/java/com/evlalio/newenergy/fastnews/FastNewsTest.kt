/*
 * Opens the fast-news page and checks how the adapter puts one date header before each day's
 * items, newest day first. It then checks that a long item's text is cut short and expands when
 * its row is tapped.
 */
package com.evlalio.newenergy.fastnews

import androidx.databinding.DataBindingUtil
import com.evlalio.newenergy.databinding.ListitemFastNewsContentBinding
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.shop.idleUntil
import com.evlalio.newenergy.shop.openServicePage
import com.evlalio.newenergy.ui.fastnews.adapter.FastNewsAdapter
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsContent
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FastNewsTest : StandInTest() {

    @Test
    fun oneHeaderADayInOrderAndALongItemExpandsOnTap() {
        val (_, list) = openServicePage("快讯")
        val adapter = list.adapter as FastNewsAdapter
        idleUntil { adapter.data.isNotEmpty() }
        // The last item has a date and no time, and a text over 160 characters.
        assertEquals(
            listOf("2024-05-06星期一", "10:20", "08:05", "2024-05-05星期日", "16:40", "2024-05-04星期六", ""),
            adapter.data.map { if (it is FastNewsDate) it.date else (it as FastNewsContent).releaseDate }
        )

        val last = adapter.data.size - 1
        val long = adapter.data[last] as FastNewsContent
        list.scrollToPosition(last)
        // Looks the holder up again on each call, so every check reads the row as it is bound at
        // that moment.
        val shown = { DataBindingUtil.getBinding<ListitemFastNewsContentBinding>(list.findViewHolderForAdapterPosition(last)!!.itemView)!!.tvContent.text.toString() }
        idleUntil { list.findViewHolderForAdapterPosition(last) != null }
        // Collapsed, the row shows exactly the first 160 characters, with nothing appended.
        assertEquals(long.contents!!.substring(0, 160), shown())
        list.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        // The tap swaps in the full text; the wait ends once the shown text equals it.
        idleUntil { shown() == long.contents }
    }
}
