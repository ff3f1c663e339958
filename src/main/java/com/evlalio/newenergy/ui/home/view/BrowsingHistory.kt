/*
 * Merges one opened item into the browsing history kept as a JSON array.
 */
package com.evlalio.newenergy.ui.home.view

import com.google.gson.Gson
import news.feed.model.CommendContentItem

/** The most items the browsing history keeps. */
private const val MAX_HISTORY = 100

/**
 * The stored browsing history [json] (a CommendContentItem array) with [item] put first: an
 * earlier entry of the same id is dropped, and only the newest [MAX_HISTORY] stay.
 */
fun mergeBrowsingHistory(json: String, item: CommendContentItem): List<CommendContentItem> {
    // A JSON null parses to null here, which is read as an empty history.
    val old = Gson().fromJson(json, Array<CommendContentItem>::class.java) ?: emptyArray()
    // Example: history [B, A, C] and item A gives [A, B, C]; with 100 stored and a new id, the
    // oldest one drops off.
    return (listOf(item) + old.filter { it.id != item.id }).take(MAX_HISTORY)
}
