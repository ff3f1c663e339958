/*
 * Short helpers the screens share: toasts through ResourceUtils, a click listener from a lambda,
 * toolbar back navigation and RecyclerView setup.
 */
package common.core.app

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils

/** Toasts and view helpers the screens share. */

fun showToast(message: String?) = ResourceUtils.showToast(message)

fun showToastRes(@StringRes resId: Int) = ResourceUtils.showToast(ResourceUtils.getString(resId))

fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Shows the back arrow on the toolbar; tapping it runs [onBack]. */
fun Toolbar.initBack(activity: Activity, onBack: () -> Unit) {
    // An icon already set in the layout is kept; only a toolbar without one gets the AppCompat
    // back arrow.
    if (navigationIcon == null) setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationOnClickListener { onBack() }
}

fun RecyclerView.setupRecycler(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
