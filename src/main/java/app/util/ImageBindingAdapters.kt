/*
 * Loads or clears images through Glide, tied to each view's lifecycle by Glide.with(view).
 */
package app.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.network.api.AppSettings
import com.bumptech.glide.Glide

/**
 * Image loads for the binding classes and screens. Every address goes through
 * AppSettings.resolve, so the server setting applies to images too.
 */
object ImageBindingAdapters {

    /** Loads the image at a URL or file path; null or empty clears the view. */
    @JvmStatic
    fun setImagePath(view: ImageView, path: String?) {
        if (path.isNullOrEmpty()) {
            // Cancels any pending load, so an older image can't land after the view was emptied.
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(AppSettings.resolve(path)).into(view)
    }

    @JvmStatic
    fun setImageResId(view: ImageView, @DrawableRes resId: Int) {
        // Cleared first for the same reason, so a pending URL load can't replace the resource.
        Glide.with(view).clear(view)
        view.setImageResource(resId)
    }
}
