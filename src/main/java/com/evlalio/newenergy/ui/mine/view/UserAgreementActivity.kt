/*
 * One flag chooses between two texts and is used for both the toolbar title and the asset file
 * name. The file's HTML is then rendered into the shared text view.
 */
package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import app.util.ResourceUtils
import com.evlalio.newenergy.R
import common.core.app.initBack

/**
 * The user agreement, or the privacy policy when the "type" extra is "PRIVACY_POLICY"; the texts
 * ship in assets/agreement/.
 */
class UserAgreementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_text)
        // Any other type, or none at all, shows the user agreement.
        val privacy = intent.getStringExtra("type") == "PRIVACY_POLICY"
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = if (privacy) "隐私政策" else "用户协议" }
            .initBack(this) { onBackPressed() }
        val html = ResourceUtils.readAssetFile("agreement/" + (if (privacy) "PRIVACY_POLICY" else "UserAgreement") + ".html")
        // Compact mode separates block elements with single line breaks.
        findViewById<TextView>(R.id.tv_text)!!.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
