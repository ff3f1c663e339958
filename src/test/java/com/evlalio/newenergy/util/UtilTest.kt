/*
 * Pins shared helpers with table-like assertions. These cover count abbreviation and number
 * parsing in ResourceUtils, how postResult maps an ApiResponse onto a ResultState, and JsonUtil's
 * lenient parse and round trip of the article list model.
 */
package com.evlalio.newenergy.util

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiResponse
import app.network.api.postResult
import app.util.JsonUtil
import app.util.ResourceUtils
import app.util.fromJson
import app.util.toJson
import me.hgj.jetpackmvvm.state.ResultState
import news.feed.model.ArticleItem
import news.feed.model.ArticleListResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    @Test
    fun largeCountsAreCutToOneDecimalInTenThousandsAndHundredMillions() {
        // From 10000 a count is shown in 万, and from 100000000 in 亿, with one decimal that is cut,
        // not rounded. So 19999 gives 1.9999, shown as 1.9万; 10500 gives 1.05, cut to 1.0 and
        // shown as 1万; 123456789 gives 1.2亿; text that is not a number gives 0.
        assertEquals(
            listOf("9999", "1万", "1万", "1.9万", "12万", "1.2亿", "0"),
            listOf("9999", "10000", "10500", "19999", "120000", "123456789", "abc").map(ResourceUtils::formatCountString)
        )
    }

    @Test
    fun parsingFallsBackOnBadTextAndOnlyTheLenientFormsTruncate() {
        // parseIntOr truncates a decimal, so 3.7 becomes 3, while parseIntSafeOr rejects it and
        // returns the fallback.
        assertEquals(3, ResourceUtils.parseIntOr("3.7", -1))
        assertEquals(-1, ResourceUtils.parseIntSafeOr("3.7", -1))
        assertEquals(-1, ResourceUtils.parseIntOr("x", -1))
        // formatWithCommas rounds before grouping, so 1234567.8 becomes 1,234,568; for -5 the call
        // returns its second argument instead of a number.
        assertEquals("1,234,568", ResourceUtils.formatWithCommas("1234567.8"))
        assertEquals("-", ResourceUtils.formatWithCommas("-5", "-"))
        // The V part wins in V12/M10 but the M part wins in V3/M10, and when one side of the slash
        // is empty the other side is returned.
        assertEquals(listOf("V12", "M10", "M5", "V2"),
            listOf("V12/M10", "V3/M10", "/M5", "V2/").map(ResourceUtils::extractVersion))
    }

    @Test
    fun postResultGivesTheDataOnSuccessAndTheCodeAndMessageOnError() {
        val state = MutableLiveData<ResultState<String>>()
        state.postResult(ApiResponse("SUCCESS", "", "data"))
        assertEquals(ResultState.onAppSuccess("data"), state.value)

        // Any code other than SUCCESS becomes a ResultState.Error: a numeric code such as 404 is
        // kept with its message, while a non-numeric one such as FAIL is reported as 400.
        state.postResult(ApiResponse("404", "missing", ""))
        val error = (state.value as ResultState.Error).error
        assertEquals(404 to "missing", error.errCode to error.errorMsg)
        state.postResult(ApiResponse("FAIL", "no", ""))
        assertEquals(400, (state.value as ResultState.Error).error.errCode)
    }

    @Test
    fun lenientJsonRoundTripKeepsTheTypedItems() {
        // The text uses unquoted keys and single quotes, so it parses only leniently; next 2 comes
        // back as the string "2", and the nested section list yields typed ArticleItem objects.
        val page = "{articles:[{id:'7',title:'first'}],section_arr:[{title:'s',list:[{id:'8'}]}],next:2}"
            .fromJson<ArticleListResponse>()
        val item: ArticleItem = page.section_arr[0].list[0]
        assertEquals("8" to "2", item.id to page.next)

        val again = JsonUtil.fromJson<ArticleListResponse>(page.toJson())
        assertEquals("first", again.articles[0].title)
        // The lenient list form accepts a bare word as well as a quoted one.
        assertEquals(listOf("a", "b"), JsonUtil.fromJson<List<String>>("[a, 'b']"))
    }
}
