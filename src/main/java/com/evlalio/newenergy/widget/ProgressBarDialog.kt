/*
 * Wraps an AlertDialog whose view, built in code, stacks a message above a horizontal progress bar
 * with 20dp padding. The Builder creates the dialog at once, so its chained setters change the
 * live dialog. setProgress and dismiss are called on the same Builder after show.
 */
package com.evlalio.newenergy.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.ResourceUtils

/** A dialog with a message over a 0-100 progress bar, e.g. for a download. */
class ProgressBarDialog {

    class Builder(context: Context) {
        private val message = TextView(context)
        /**
         * max is 100, so progress reads as a percentage: 50 fills half the bar.
         */
        private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        private val dialog: AlertDialog

        init {
            val padding = ResourceUtils.dp2px(20f)
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(message)
                addView(progressBar)
            }
            dialog = AlertDialog.Builder(context).setView(content).create()
        }

        fun setMessage(text: String) = apply { message.text = text }

        fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }

        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { dialog.setCanceledOnTouchOutside(cancel) }

        fun setProgress(progress: Int) {
            progressBar.progress = progress
        }

        fun show() = dialog.show()

        fun dismiss() = dialog.dismiss()
    }
}
