/*
 * Checks the shop grid and its path to the detail screen: the page from openServicePage fills a
 * GoodsAdapter, and a tap on a row records an intent in the activity's shadow instead of launching
 * it. That same intent then builds GoodsDetailActivity, whose labels are compared with the tapped
 * goods.
 */
package com.evlalio.newenergy.shop

import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlalio.newenergy.R
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.ui.shop.adapter.GoodsAdapter
import com.evlalio.newenergy.ui.shop.view.GoodsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopTest : StandInTest() {

    @Test
    fun theGridListsTheAssetsGoodsAndATapOpensThatItem() {
        val (activity, list) = openServicePage("商城")
        val adapter = list.adapter as GoodsAdapter
        // Rows are read only after idleUntil sees data, because the list fills after the page
        // opens and an earlier read would find it empty.
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(2, (list.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(setOf("g1", "g2", "g3", "g4", "g5"), adapter.data.map { it.id }.toSet())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, intent.component!!.className)
        val goods = adapter.data[1]
        assertEquals(goods.id, intent.getStringExtra("id"))

        // Reusing the captured intent gives the detail screen exactly the id extra the list sent;
        // its price label is the price with ¥ in front.
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        assertEquals(goods.name, detail.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("¥" + goods.price, detail.findViewById<TextView>(R.id.tv_price)!!.text.toString())
    }
}
