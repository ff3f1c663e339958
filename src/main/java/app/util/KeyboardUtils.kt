/*
 * Keyboard helpers go through the view's InputMethodManager; the click guard keeps one
 * process-wide timestamp, so all callers share a single 500 ms window.
 */
package app.util

import android.content.Context
import android.os.SystemClock
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * The soft keyboard, and the guard against double taps.
 */
object KeyboardUtils {

    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /** True when the click may go on: no click was let through in the last 500 ms. */
    @JvmStatic
    fun isClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Clicks at 1000, 1300 and 1500 ms: the first passes, the second is 300 ms in and refused
        // without moving the window, the third is 500 ms in and passes.
        if (lastClickTime != 0L && now - lastClickTime in 0 until MIN_CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }

    @JvmStatic
    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        inputMethodManager(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(editText: EditText) {
        inputMethodManager(editText).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun inputMethodManager(editText: EditText) =
        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
