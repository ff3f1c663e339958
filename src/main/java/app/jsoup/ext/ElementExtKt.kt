package app.jsoup.ext

import org.jsoup.nodes.h_2
import org.jsoup.nodes.m

/**
 * Returns null when no element has this class.
 */
fun h_2.firstByClass(className: String): h_2? {
    return l1(className).w()
}
fun h_2.firstByTag(tagName: String): h_2? {
    return p1(tagName).w()
}
/**
 * Returns null for an element with no child nodes instead of calling t(0).
 */
fun h_2.firstChild(): m? {
    return if (u() > 0) t(0) else null
}
