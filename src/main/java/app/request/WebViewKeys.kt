/*
 * Exposes three public string keys, each equal to its own constant name.
 */
package app.request

object WebViewKeys {
    const val URL = "URL"
    const val TITLE = "TITLE"
    const val IS_SHOW = "IS_SHOW"
}
