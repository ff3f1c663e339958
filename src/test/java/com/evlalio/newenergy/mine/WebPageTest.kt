/*
 * Covers the in-app web page screen and the agreement screen. open builds PrivacyPolicyActivity
 * with the given extras. The first test checks the address handed to the WebView and the title
 * shown. The second drives a WebView download through DownloadService until its progress dialog
 * closes and the file is on disk. The third checks the shipped text that each agreement type
 * shows.
 */
package com.evlalio.newenergy.mine

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.network.api.AppSettings
import com.evlalio.newenergy.network.StandInTest
import com.evlalio.newenergy.service.DownloadService
import com.evlalio.newenergy.ui.mine.view.PrivacyPolicyActivity
import com.evlalio.newenergy.ui.mine.view.UserAgreementActivity
import com.evlalio.newenergy.R
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebPageTest : StandInTest() {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun open(vararg extras: Pair<String, Any>): PrivacyPolicyActivity {
        val intent = Intent(app, PrivacyPolicyActivity::class.java)
        // Boolean values are put as Boolean and everything else is cast to String, so any other
        // value type throws ClassCastException.
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePageLoadsItsAddressThroughTheServerSettingUnderItsTitle() {
        val url = "http://203.0.113.10/appwap/news11_24/detail?id=1&type=34"
        val page = open("URL" to url, "TITLE" to "资讯")

        assertEquals("资讯", page.mDatabind.tvTitle.text.toString())
        // The link loses its leading http:/ and is appended to AppSettings.server, so its host and
        // path keep their leading slash.
        assertEquals(AppSettings.server + "/203.0.113.10/appwap/news11_24/detail?id=1&type=34",
            shadowOf(page.mDatabind.webview).lastLoadedUrl)
    }

    @Test
    fun theShellModeDownloadsALinkedFileIntoTheAppsFilesBehindAProgressDialog() {
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // Binding to DownloadService from the page now returns this service's binder, so the
        // download runs in this service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadService::class.java), service.onBind(null))
        // IS_SHOW set to false hides the toolbar.
        val page = open("URL" to "http://203.0.113.10/appwap/news11_24/detail?id=1&type=34", "IS_SHOW" to false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.mDatabind.toolbar.visibility)

        // Calls the listener the page registered on its WebView, as a tap on a file link would.
        shadowOf(page.mDatabind.webview).downloadListener
            .onDownloadStart("http://203.0.113.10/upload/s301.png", "", "", "image/png", 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Runs at most 100 rounds of 600 ms of looper time plus a 20 ms real sleep for the
        // download thread. Rounds after the dialog closes do nothing.
        repeat(100) {
            if (dialog.isShowing) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                Thread.sleep(20)
            }
        }

        assertFalse(dialog.isShowing)
        // The file lands in a download folder under filesDir, named after the link's last path
        // segment.
        val bytes = File(app.filesDir, "download/s301.png").readBytes()
        // The first four bytes are compared with the start of the PNG signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
    }

    @Test
    fun theAgreementScreenShowsTheShippedTextOfItsType() {
        // The type extra picks which text is shown, and each text begins with its own title.
        for ((type, title) in listOf("PRIVACY_POLICY" to "隐私政策", "UserAgreement" to "用户协议")) {
            val intent = Intent(app, UserAgreementActivity::class.java).putExtra("type", type)
            val screen = Robolectric.buildActivity(UserAgreementActivity::class.java, intent).setup().get()
            assertEquals(title, screen.findViewById<Toolbar>(R.id.toolbar)!!.title)
            assertTrue(screen.findViewById<TextView>(R.id.tv_text)!!.text.startsWith(title))
        }
    }
}
