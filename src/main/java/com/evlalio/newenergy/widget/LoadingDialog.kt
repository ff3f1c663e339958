/*
 * Builds its view in code: a vertical, centred column with 20dp padding that holds a spinner above
 * a message. setMessage can change the text before or while the dialog shows, and showDialog only
 * calls show.
 */
package com.evlalio.newenergy.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.util.ResourceUtils

/** A spinner with a message, shown while something runs. */
class LoadingDialog(context: Context) : Dialog(context) {

    private val message = TextView(context)

    init {
        val padding = ResourceUtils.dp2px(20f)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun setMessage(text: String) {
        message.text = text
    }

    fun showDialog() = show()
}
