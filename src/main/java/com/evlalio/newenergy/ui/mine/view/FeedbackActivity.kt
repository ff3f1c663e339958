/*
 * Reuses the two-field form with the second field hidden, so only et_first takes text. The submit
 * button either keeps the screen with a hint toast or closes it. The class is open so that
 * Feedback2Activity runs this same form under another theme.
 */
package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evlalio.newenergy.R
import common.core.app.initBack
import common.core.app.showToast

/** Feedback: the text must not be empty; as there is nowhere to send it, a thank-you closes the form. */
open class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_form)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "意见反馈" }.initBack(this) { onBackPressed() }
        findViewById<View>(R.id.et_second)!!.visibility = View.GONE
        val etContent = findViewById<EditText>(R.id.et_first)!!.apply { hint = "请输入您的意见或建议" }
        findViewById<Button>(R.id.btn_submit)!!.apply { text = "提交" }.setOnClickListener {
            // isBlank also turns away text made only of spaces, for example three spaces, as if
            // the field were empty.
            if (etContent.text.toString().isBlank()) {
                showToast("请输入反馈内容")
            } else {
                showToast("提交成功，感谢您的反馈")
                finish()
            }
        }
    }
}
