/*
 * Calls each view model's request and reads the result it posts, one test per kind of response
 * envelope. The envelopes are a success code, an errorcode or code of 200, a status of 200, raw
 * text, and a scraped page. data unwraps a success. When the paging tests read the same LiveData a
 * second time, they also pass the first result to await.
 */
package com.evlalio.newenergy.network

import app.network.api.ApiResponse
import com.evlalio.newenergy.ui.carservice.viewmodel.CarRefuelingViewModel
import com.evlalio.newenergy.ui.community.viewmodel.CommunityViewModel
import com.evlalio.newenergy.ui.home.viewmodel.NormalDetailViewModel
import com.evlalio.newenergy.ui.info.viewmodel.infoViewModel
import com.evlalio.newenergy.ui.powerplant.viewmodel.PowerPlantDetailViewModel
import com.evlalio.newenergy.ui.powerplant.viewmodel.PowerPlantViewModel
import com.evlalio.newenergy.ui.qa.viewmodel.QaDetailViewModel
import me.hgj.jetpackmvvm.state.ResultState
import news.feed.model.ArticleDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view models' calls reach the stand-in through the app's own client, and each envelope rule decides. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : StandInTest() {

    /**
     * Anything other than a Success throws ClassCastException here, which fails the test.
     */
    private fun <T> data(state: ResultState<T>) = (state as ResultState.Success<T>).data

    @Test
    fun answersOfAQuestionComeWhenTheCodeIsSuccess() {
        val vm = QaDetailViewModel()
        vm.getAnswerList("q1", 1)
        // The answers are expected in the order the response gives them.
        assertEquals(listOf("a1", "a2"), data(await(vm.listData)).map { it.id })
    }

    @Test
    fun powerPlantsComeWhenTheErrorcodeIs200() {
        val vm = PowerPlantViewModel()
        vm.getPowerPlantList()
        // The non-null assertion is there because this list's data is nullable.
        assertEquals(listOf("张先生", "李先生", "王先生"), data(await(vm.listData))!!.map { it.name })
    }

    @Test
    fun anUnknownPlantIsAFailure() {
        val vm = PowerPlantDetailViewModel()
        vm.getPowerPlantDetail("db1", "9999")
        // The failure carries errCode 400 and the generic message asserted below.
        val error = (await(vm.listData) as ResultState.Error).error
        assertEquals(400, error.errCode)
        assertEquals("网络异常", error.errorMsg)
    }

    @Test
    fun communityPagesFollowTheNextAddressWhileTheCodeIs200() {
        val vm = CommunityViewModel()
        vm.getCommunityCommendData(null)
        val first = await(vm.listData)
        assertEquals(listOf("501", "502"), data(first).map { it.id })
        // The next page's address comes from listDataNext, which the first call filled.
        vm.getCommunityData(null, vm.listDataNext.value)
        // first is passed along because listData still holds it while the second page is on its
        // way.
        assertEquals(listOf("503"), data(await(vm.listData, first)).map { it.id })
        // No next address is left after the last page.
        assertNull(vm.listDataNext.value)
    }

    @Test
    fun articlesStartAtPageTwoWhenTheStatusIs200() {
        val vm = infoViewModel()
        vm.getInfoList(2, "34")
        // One call fills both LiveData: three items go to the banner and the rest to the list.
        assertEquals(listOf("201", "203", "204"), data(await(vm.listDataBanner)).map { it.id })
        val first = await(vm.listDataInfo)
        assertEquals(listOf("202"), data(first).map { it.id })
        vm.getInfoList(3, "34")
        // Page 3 brings the next article. first is passed along because listDataInfo still holds
        // page 2's result.
        assertEquals(listOf("205"), data(await(vm.listDataInfo, first)).map { it.id })
    }

    @Test
    fun aStationDetailIsReadFromTheRawText() {
        val vm = CarRefuelingViewModel()
        vm.getCarRefuelingDetail("g2", "28.19", "112.96")
        val station = data(await(vm.liveData))
        assertEquals("橘洲加油站", station.gasName)
        // Oil numbers are grouped under string keys, and group 2 holds a single oil.
        assertEquals(listOf("0#"), station.oilNoList["2"]!!.map { it.oilName })
    }

    @Test
    fun aScrapedArticleIsLoadedByItsAddress() {
        val vm = NormalDetailViewModel()
        vm.requestDetailByUrl("https://newenergy.in-en.com/html/newenergy-303.shtml")
        // The success wraps another object whose data field holds the article.
        val detail: ArticleDetail = data(await(vm.liveData)).data
        assertEquals("抽水蓄能电站投产", detail.title)
        // The body keeps the article's text.
        assertTrue(detail.content.contains("抽水蓄能电站投产。"))
    }
}
