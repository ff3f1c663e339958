// Stand-in for JetpackMvvm's Intent extras helper.
package me.hgj.jetpackmvvm.util

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Puts each pair as an extra; values of other types are skipped. */
fun Intent.putExtras(vararg params: Pair<String, Any>): Intent {
    for ((key, value) in params) {
        when (value) {
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
    return this
}
