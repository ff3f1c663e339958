/*
 * Null-returning shortcuts over jsoup lookups, for pages whose parts may be missing.
 */
package app.jsoup.ext

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

/**
 * Returns null when no element has this class.
 */
fun Element.firstByClass(className: String): Element? {
    return getElementsByClass(className).first()
}
/**
 * getElementsByTag also matches the element itself, so a matching receiver is returned before its
 * descendants.
 */
fun Element.firstByTag(tagName: String): Element? {
    return getElementsByTag(tagName).first()
}
/**
 * Returns null for an element with no child nodes instead of calling childNode(0).
 */
fun Element.firstChild(): Node? {
    return if (childNodeSize() > 0) childNode(0) else null
}
