/*
 * get() fetches and parses on the calling thread; any failure, including an HTTP error status,
 * becomes null.
 */
package app.news.core.util.jsoup

import app.network.api.AppSettings
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** Loads the web pages the app reads its news from. */
object JsoupLoader {

    /** The page at [url] (sent to AppSettings.server when one is set), or null when it can't be had. */
    @JvmStatic
    fun fetchDocument(url: String): Document? = try {
        Jsoup.connect(AppSettings.resolve(url)).get()
    } catch (e: Exception) {
        null
    }
}
