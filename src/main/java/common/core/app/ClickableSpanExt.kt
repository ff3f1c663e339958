/*
 * Turns two fixed titles in a TextView's current text into links to UserAgreementActivity, each
 * passing its own "type" extra. Only the first occurrence of each title becomes a link, and a
 * title that is absent is skipped. LinkMovementMethod is set so that the spans receive taps.
 */
package common.core.app

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evlalio.newenergy.ui.mine.view.UserAgreementActivity

/** Makes 《用户协议》 and 《隐私政策》 in the text open UserAgreementActivity with the matching "type". */
fun TextView.initClickableSpan(activity: AppCompatActivity) {
    val spans = SpannableString(text)
    for ((title, type) in listOf("《用户协议》" to "UserAgreement", "《隐私政策》" to "PRIVACY_POLICY")) {
        val start = spans.indexOf(title)
        if (start < 0) continue
        spans.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.startActivity(Intent(activity, UserAgreementActivity::class.java).putExtra("type", type))
            }
        }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spans
    movementMethod = LinkMovementMethod.getInstance()
}
