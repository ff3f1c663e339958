/*
 * Each setter converts dp through ResourceUtils.dp2px, writes the size into the view's current
 * layout params and assigns them back.
 */
package app.util

import android.view.View
import android.view.ViewGroup

/**
 * Sizes and margins in dp, set from the binding classes.
 */
object DimensionBindingAdapters {

    @JvmStatic
    fun setLayoutHeightDp(view: View, dp: Int) {
        // A view with no layout params yet is left alone.
        val params = view.layoutParams ?: return
        params.height = ResourceUtils.dp2px(dp.toFloat())
        // Setting layoutParams again is what requests a new layout.
        view.layoutParams = params
    }

    @JvmStatic
    fun setLayoutWidthDp(view: View, dp: Int) {
        val params = view.layoutParams ?: return
        params.width = ResourceUtils.dp2px(dp.toFloat())
        view.layoutParams = params
    }

    @JvmStatic
    fun setMarginTopDp(view: View, dp: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = ResourceUtils.dp2px(dp.toFloat())
        view.layoutParams = params
    }
}
