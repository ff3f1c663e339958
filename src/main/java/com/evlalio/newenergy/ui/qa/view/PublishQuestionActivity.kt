/*
 * Collects a question's title and description and hands them to QaViewModel.publishQuestion once
 * both are non-blank, then waits on publishState. On success it shows a toast, returns RESULT_OK
 * to the screen that opened it and closes. On failure it only shows the error message and leaves
 * the typed text in place.
 */
package com.evlalio.newenergy.ui.qa.view

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.qa.viewmodel.QaViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import common.core.app.initBack
import common.core.app.showToast
import common.core.app.showToastRes
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

/** Asks a question: a title and a description, both required. */
class PublishQuestionActivity : BaseVmActivity<QaViewModel>() {

    override fun layoutId() = R.layout.activity_publish_question

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { onBackPressed() }
        findViewById<TextView>(R.id.tv_publish)!!.clickNoRepeat {
            val title = findViewById<EditText>(R.id.et_title)!!.text.toString().trim()
            val content = findViewById<EditText>(R.id.et_content)!!.text.toString().trim()
            // The title is checked first, so with both fields empty only the title prompt appears.
            // Text of only spaces counts as empty because of trim().
            when {
                title.isEmpty() -> showToastRes(R.string.qa_input_title)
                content.isEmpty() -> showToastRes(R.string.qa_input_content)
                else -> mViewModel.publishQuestion(title, content)
            }
        }
    }

    override fun createObserver() {
        mViewModel.publishState.observe(this) { state ->
            parseState(state, {
                showToastRes(R.string.qa_published)
                // RESULT_OK tells the opening screen that a question was added.
                setResult(RESULT_OK)
                finish()
            }, { showToast(it.errorMsg) })
        }
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
