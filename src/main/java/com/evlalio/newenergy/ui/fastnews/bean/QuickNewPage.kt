/*
 * Network answer bean wrapping one page of fast news items.
 */
package com.evlalio.newenergy.ui.fastnews.bean

/** A page of fast news; code 0 means success. */
class QuickNewPage {
    var code: Int = 0
    var msg: String = ""
    var data: List<FastNewsContent>? = null
}
