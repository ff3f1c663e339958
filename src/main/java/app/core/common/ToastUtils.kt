/*
 * Both overloads end in one ResourceUtils.showToast call; the resource form first turns the id
 * into text through ResourceUtils.getString.
 */
package app.core.common

import androidx.annotation.StringRes
import app.util.ResourceUtils

/**
 * Short toasts, from a text or a string resource (ResourceUtils.showToast).
 */
object ToastUtils {

    @JvmStatic
    fun showToast(message: String?) = ResourceUtils.showToast(message)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = ResourceUtils.showToast(ResourceUtils.getString(resId))
}
