/*
 * Exercises the power plant page of the service tab against a StandInServer. The plant list loads,
 * and a row opens a detail showing seven days of output. A failed load still ends the
 * pull-to-refresh. The head tiles send the user to login until the IS_LOGIN flag is set, then open
 * the order and complaint forms. The tap guard is reset before and after each test, on top of the
 * base class's reset.
 */
package com.evlalio.newenergy.plant

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.AppSettings
import com.evlalio.newenergy.R
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.shop.idleUntil
import com.evlalio.newenergy.shop.servicePage
import com.evlalio.newenergy.ui.mine.view.LoginActivity
import com.evlalio.newenergy.ui.powerplant.adapter.PowerPlantAdapter
import com.evlalio.newenergy.ui.powerplant.view.ComplaintsActivity
import com.evlalio.newenergy.ui.powerplant.view.GoOrderActivity
import com.evlalio.newenergy.ui.powerplant.view.PowerPlantDetailActivity
import com.evlalio.newenergy.ui.powerplant.view.PowerPlantFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import me.hgj.jetpackmvvm.state.ResultState

@RunWith(RobolectricTestRunner::class)
class PlantTest : StandInTest() {

    @Before
    fun setUp() = forgetLastTap()

    @After
    fun tearDown() = forgetLastTap()

    /** Starts the app and shows the service tab's power plant page. */
    private fun openPlants() = servicePage<PowerPlantFragment>("电站")

    /**
     * Reads the adapter's data list directly, so assertions see loaded rows whether or not they
     * are laid out.
     */
    private fun rows(page: PowerPlantFragment) = (page.mDatabind.rvCommend.adapter as PowerPlantAdapter).data

    @Test
    fun thePlantPageListsTheStandInsPlantsAndARowOpensItsSevenDays() {
        val (activity, page) = openPlants()
        idleUntil { rows(page).isNotEmpty() }
        assertEquals(listOf("张先生", "李先生", "王先生"), rows(page).map { it.name })

        // Adapter position 0 holds the head with the tiles, so position 1 is the first plant row.
        // Its detail title is built from the first name in rows.
        page.mDatabind.rvCommend.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PowerPlantDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(PowerPlantDetailActivity::class.java, intent).setup().get()
        assertEquals("张先生的电站", detail.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        val week = detail.findViewById<RecyclerView>(R.id.rv_energy)!!
        // The week list fills after its own request, so the wait is for seven items rather than
        // for a layout.
        idleUntil { week.adapter!!.itemCount == 7 }
        assertEquals("28.1kWh", week.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)!!.text.toString())
    }

    @Test
    fun aFailedAnswerEndsTheRefresh() {
        // Points AppSettings.server at a closed local port, so the list request fails.
        AppSettings.server = "http://127.0.0.1:1"
        val (_, page) = openPlants()
        idleUntil { page.mViewModel.listData.value is ResultState.Error }
        // The refresh layout returns to None only after the error arrives, so each state gets its
        // own wait.
        idleUntil { page.mDatabind.srlCharm.state == RefreshState.None }
        assertEquals(0, rows(page).size)
    }

    @Test
    fun theTilesAskForALoginThenOpenTheForms() {
        val (activity, page) = openPlants()
        val head = page.mDatabind.rvCommend.findViewHolderForAdapterPosition(0)!!.itemView
        head.findViewById<android.view.View>(R.id.rl_go_order)!!.performClick()
        // Before login, the order tile starts LoginActivity instead of the form.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Writing IS_LOGIN to MMKV makes the same tile open the form. The 550 ms real sleep then
        // clears the 500 ms guard since the last tap.
        MMKV.defaultMMKV().putBoolean("IS_LOGIN", true)
        Thread.sleep(550)
        head.findViewById<android.view.View>(R.id.rl_go_order)!!.performClick()
        assertEquals(GoOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        head.findViewById<android.view.View>(R.id.rl_maintain)!!.performClick()
        assertEquals(ComplaintsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
