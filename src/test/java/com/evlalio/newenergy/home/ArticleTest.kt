package com.evlalio.newenergy.home

import android.content.Intent
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.ui.home.view.NormalDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticleTest : StandInTest() {

    private fun open(id: String): NormalDetailActivity {
        val intent = Intent().putExtra("id", id)
        val activity = Robolectric.buildActivity(NormalDetailActivity::class.java, intent).setup().get()
        await(activity.mViewModel.liveData)
        return activity
    }

    @Test
    fun anArticleOpensByItsId() {
        val binding = open("101").mDatabind
        assertEquals("光伏组件价格回落", binding.tvTitle.text.toString())
        assertTrue(shadowOf(binding.webview).lastLoadDataWithBaseURL.data.isNotEmpty())
    }

    @Test
    fun anUnknownArticleToastsTheServersMessage() {
        open("999")
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast())
    }
}
