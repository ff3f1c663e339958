package com.evlalio.newenergy.ui.home.view

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.feed.model.CommendContentItem

class LoadBrowsingHistory(
    private val json: String,
    private val fragment: CommendFragment
) {
    suspend operator fun invoke() {
        // Parsing runs off the main thread; listHistory is filled, and the rows redrawn, on the
        // caller's (main) thread, where the adapter reads it.
        val jsonArray = withContext(Dispatchers.IO) {
            Gson().fromJson(json, Array<CommendContentItem>::class.java)
        }
        jsonArray.forEach {
            // The id is both key and value and only marks an item as read.
            CommendFragment.adapterOf(fragment).listHistory[it.id] = it.id
        }
        CommendFragment.adapterOf(fragment).notifyDataSetChanged()
    }

}
