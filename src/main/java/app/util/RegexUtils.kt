/*
 * The pattern must match the whole text, so spaces or a country code fail.
 */
package app.util

/**
 * Checks on what the user types.
 */
object RegexUtils {

    private val MOBILE = Regex("^1\\d{10}$")

    /** An 11-digit mobile number starting with 1. */
    @JvmStatic
    fun isMobile(text: CharSequence?): Boolean = text != null && MOBILE.matches(text)
}
