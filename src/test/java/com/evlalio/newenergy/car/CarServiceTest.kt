/*
 * Drives the car-service pages and their detail screens under Robolectric, with network answers
 * taken from AppSettings.server. The refuelling tests check paging of the station list, the
 * oil-number chips each row builds, the distance text carried to the detail screen, and the retry
 * after a failed page. The charging tests check the station list, the sections of a tapped
 * station, and what a failed answer leaves behind. Pages are opened with openServicePage and the
 * main looper is driven with idleUntil, both imported from the shop test package.
 */
package com.evlalio.newenergy.car

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.fuel.station.NearbyStationList
import app.fuel.station.StationDetail
import app.network.api.AppSettings
import com.chad.library.adapter.base.module.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemRefuelingBinding
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.shop.idleUntil
import com.evlalio.newenergy.shop.openServicePage
import com.evlalio.newenergy.ui.carservice.adapter.CarRechargeAdapter
import com.evlalio.newenergy.ui.carservice.adapter.RechargeDataNewAdapter
import com.evlalio.newenergy.ui.carservice.adapter.RechargeDataNewAdapter.Companion.RECHARGE_DATA_TYPE_CONTENT
import com.evlalio.newenergy.ui.carservice.adapter.RechargeDataNewAdapter.Companion.RECHARGE_DATA_TYPE_TITLE
import com.evlalio.newenergy.ui.carservice.adapter.RefuelingListAdapter
import com.evlalio.newenergy.ui.carservice.view.CarRechargeDetailActivity
import com.evlalio.newenergy.ui.carservice.view.CarRefuelingActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CarServiceTest : StandInTest() {

    @Test
    fun refuelStationsWithOilChipsStopAtPageCountAndARowShowsItsPricesAndTheRowsDistance() {
        val (activity, list) = openServicePage("加油", R.id.rv)
        val adapter = list.adapter as RefuelingListAdapter
        idleUntil { adapter.data.size == 2 }
        // Page 1 is the only page, so it ends the paging
        list.scrollToPosition(2)
        // Scrolling past the last row brings the load-more footer into view. The test waits for
        // its status instead of counting requests.
        idleUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(2, adapter.data.size)
        assertEquals(setOf("g1", "g2"), adapter.data.map { it.gasId }.toSet())
        // Rows are found by gasId rather than by position, since the check above fixes only the
        // set, not the order.
        val g1 = adapter.data.indexOfFirst { it.gasId == "g1" }
        list.scrollToPosition(g1)
        // The holder exists only once the layout the scroll posts has run on the main looper.
        idleUntil { list.findViewHolderForAdapterPosition(g1) != null }
        val row = list.findViewHolderForAdapterPosition(g1)!!.itemView
        val chips = row.findViewById<LinearLayout>(R.id.oil_no_layout)!!
        // Each oil number becomes its own TextView child of oil_no_layout, in the order the
        // station lists them.
        assertEquals(listOf("92#", "95#"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        val distance = DataBindingUtil.getBinding<ListitemRefuelingBinding>(row)!!.tvDistance.text.toString()
        // The distance is computed, so only its shape is checked: a whole number from 1 up, with
        // no leading zero, between the fixed label and unit.
        assertTrue(distance, Regex("距离 [1-9][0-9]* 米").matches(distance))

        row.performClick()
        // The tap starts the refuelling screen with the station's gasId as the id extra.
        // Robolectric records the intent instead of launching it, so the detail activity is built
        // from it by hand.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CarRefuelingActivity::class.java.name, intent.component!!.className)
        assertEquals("g1", intent.getStringExtra("id"))
        val detail = Robolectric.buildActivity(CarRefuelingActivity::class.java, intent).setup().get()
        val prices = detail.findViewById<TextView>(R.id.tv_prices)!!
        // Prices arrive after the detail screen's own request, so the test waits for the text
        // before comparing.
        idleUntil { prices.text.isNotEmpty() }
        assertEquals("湘江加油站", detail.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // The detail must show the same distance string as the row, character for character.
        assertEquals(distance, detail.findViewById<TextView>(R.id.tv_distance)!!.text.toString())
        // A heading line is followed by one line per oil number, each giving the price and, in
        // brackets, the reference price.
        assertEquals("汽油\n92#　¥7.45（国标价 ¥7.80）\n95#　¥7.95（国标价 ¥8.30）", prices.text.toString())
    }

    @Test
    fun aFailedRefuelPageIsAskedForAgainByTheRetryAndARowWithoutOilNumbersShowsNone() {
        // Three pages of one station each; the first answer for page 2 fails, and page 2's station has no oil numbers
        val asked = CopyOnWriteArrayList<Int>()
        // Port 0 lets the system choose a free port, which is read back below into
        // AppSettings.server.
        val pages = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A page number is taken from the request's JSON body only when the path ends in
            // oil-listnew; every other request gets 404.
            createContext("/") { ex ->
                val page = Regex("\"page\":\"(\\d+)\"").find(ex.requestBody.readBytes().decodeToString())?.groupValues?.get(1)
                    ?.takeIf { ex.requestURI.path.endsWith("oil-listnew") }?.toInt()
                // Page 2 is checked against asked before it is recorded, so its first request gets
                // 500 and the next one 200.
                val status = if (page == null) 404 else if (page == 2 && 2 !in asked) 500 else 200
                // Every answered page request is recorded, including the failed one, which gives
                // [1, 2, 2] below.
                page?.let { asked += it }
                // Page 2's station sends null for oilNoArr, so its row must show no chips.
                val oils = if (page == 2) "null" else "[\"92#\"]"
                // The body is written even with a 500 status. page_count 3 keeps paging open after
                // page 2.
                val body = "{\"status\":0,\"data\":{\"page_count\":\"3\",\"list\":[{\"gasId\":\"s$page\",\"oilNoArr\":$oils}]}}".toByteArray()
                ex.sendResponseHeaders(status, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // Set before openServicePage, so the page's first request already reaches this server.
        AppSettings.server = "http://127.0.0.1:${pages.address.port}"
        try {
            val (_, list) = openServicePage("加油", R.id.rv)
            val adapter = list.adapter as RefuelingListAdapter
            idleUntil { adapter.data.size == 1 }
            list.scrollToPosition(1)
            // Scrolling to position 1, the footer, asks for page 2, and its 500 puts the footer
            // into Fail.
            idleUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            // A manual measure and layout gives the footer a holder that
            // findViewHolderForAdapterPosition(1) can return.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // Clicking the failed footer asks for page 2 again, and this time the answer is 200.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            idleUntil { adapter.data.size == 2 }
            // Page 1 once, then page 2 twice, once failing and once on retry; no page 3 has been
            // asked for at this point.
            assertEquals(listOf(1, 2, 2), asked)
            assertEquals(listOf("s1", "s2"), adapter.data.map { it.gasId })

            // Row 0's holder bound again to page 2's station keeps none of page 1's chips
            @Suppress("UNCHECKED_CAST")
            val holder = list.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ListitemRefuelingBinding>
            // Binds position 1's item onto row 0's holder, whose chip layout already holds page
            // 1's chip. A count of zero shows the layout is emptied before it is refilled.
            adapter.onBindViewHolder(holder, 1)
            assertEquals(0, holder.itemView.findViewById<LinearLayout>(R.id.oil_no_layout)!!.childCount)
        } finally {
            // Runs in finally, so the port is released even when an assertion fails.
            pages.stop(0)
        }
    }

    @Test
    fun chargingStationsAndATappedStationsSections() {
        val (activity, list) = openServicePage("充电")
        val adapter = list.adapter as CarRechargeAdapter
        idleUntil { adapter.data.isNotEmpty() }
        // Charging stations are compared as a set because their order is not fixed.
        assertEquals(setOf("c1", "c2", "c3"), adapter.data.map { it.id }.toSet())

        val c1 = adapter.data.indexOfFirst { it.id == "c1" }
        list.scrollToPosition(c1)
        idleUntil { list.findViewHolderForAdapterPosition(c1) != null }
        list.findViewHolderForAdapterPosition(c1)!!.itemView.performClick()
        // The tapped row passes its whole station item as the Serializable data extra, not just an
        // id.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("c1", (intent.getSerializableExtra("data") as NearbyStationList.Item).id)
        val detail = Robolectric.buildActivity(CarRechargeDetailActivity::class.java, intent).setup().get()
        val sections = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!.adapter as RechargeDataNewAdapter
        idleUntil { sections.data.isNotEmpty() }
        // Sections are a title row followed by its detail rows, so each entry is read as a Title
        // or else as a Detail.
        assertEquals(listOf("快充", "功率", "电价"), sections.data.map {
            (it as? StationDetail.Recharge.Title)?.title ?: (it as StationDetail.Recharge.Title.Detail).name
        })
        // Row types follow the same split: one title type, then content types for the detail rows.
        assertEquals(listOf(RECHARGE_DATA_TYPE_TITLE, RECHARGE_DATA_TYPE_CONTENT, RECHARGE_DATA_TYPE_CONTENT), sections.data.map { it.itemType })
    }

    @Test
    fun aFailedAnswerEndsTheRefreshAndSaysSo() {
        // Nothing is expected to listen on port 1 of the loopback address, so every request fails.
        AppSettings.server = "http://127.0.0.1:1"
        val (_, list) = openServicePage("充电")
        val refresh = list.parent as SmartRefreshLayout
        // A toast reports the failure; the refresh header must still return to None, with no rows
        // added.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        idleUntil { refresh.state == RefreshState.None }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
