// Stand-in for JetpackMvvm's view extensions.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** A click listener that ignores a click within [interval] ms of the last one it let through. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Kept per listener; JetpackMvvm shares one time across views.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
