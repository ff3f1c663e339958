/*
 * Process-wide mutable settings; resolve reads server on every call, so changing it redirects
 * later requests.
 */
package app.network.api

import app.util.ThemeMode

/**
 * App-wide settings. [themeMode] is the current skin. [server], when set (for example
 * "http://127.0.0.1:8080"), is a server that answers in place of every host the app calls: each
 * address is sent there with its original host kept as the first path segment.
 */
object AppSettings {

    @JvmStatic
    var themeMode: ThemeMode = ThemeMode.Light

    @JvmStatic
    var server: String? = null

    /** The address to call for [url]: unchanged, or moved to [server] when one is set. */
    @JvmStatic
    fun resolve(url: String): String {
        val target = server ?: return url
        // Other schemes pass unchanged; the host group stops at /, ? or #, keeping any port.
        val match = Regex("^https?://([^/?#]+)(.*)$").find(url) ?: return url
        val (host, rest) = match.destructured
        return target.trimEnd('/') + "/" + host + rest
    }
}
