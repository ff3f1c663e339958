package com.evlalio.newenergy.ui.home.view

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.feed.model.CommendContentEntity

class LoadBrowsingHistory(
    private val string: String,
    private val fragment: CommendFragment
) {
    suspend operator fun invoke() {
        // Parsing runs off the main thread, and listHistory is filled from the IO dispatcher.
        withContext(Dispatchers.IO) {
            val jsonArray =
                Gson().fromJson(string, Array<CommendContentEntity>::class.java)
            jsonArray.forEach {
                // The id is both key and value and only marks an item as read.
                CommendFragment.adapterOf(fragment).listHistory[it.id] = it.id
            }
        }
    }

}
