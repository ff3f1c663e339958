/*
 * Adds one item to the browsing history kept in MMKV: with no saved JSON the list is just that
 * item, otherwise mergeBrowsingHistory builds it on the IO dispatcher. The item's id is then
 * marked in the adapter, its row is rebound, and the list is saved back as JSON.
 */
package com.evlalio.newenergy.ui.home.view

import app.util.StringUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.feed.model.CommendContentItem

class AddBrowsingHistoryAction(
    private val json: String,
    private val item: CommendContentItem,
    private val fragment: CommendFragment,
    private val position: Int,
    private val kv: MMKV
) {
    suspend operator fun invoke() {
        //需要维护一个浏览历史
        val jsonArray: List<CommendContentItem> = if (StringUtils.isEmpty(json)) {
            arrayListOf(item)
        } else {
            withContext(Dispatchers.IO) { mergeBrowsingHistory(json, item) }
        }
        // Key and value are both the id, so a repeat visit rewrites the same entry.
        CommendFragment.adapterOf(fragment).listHistory[item.id] = item.id
        // The adapter index is headerLayoutCount plus position. Payload "1" requests a partial rebind of that
        // row only.
        CommendFragment.adapterOf(fragment).notifyItemChanged(
            CommendFragment.adapterOf(fragment).headerLayoutCount + position,
            "1"
        )
        kv.putString("BROWSING_HISTORY", Gson().toJson(jsonArray))
    }

}
