/*
 * Reads the stored history once in onCreate, as a JSON array of CommendContentItem, and hands it
 * to a CommendAdapter; the rows are not read again while the screen is open. A row click chooses
 * its target by turl alone. A null turl opens NormalDetailActivity with the item. Any other value,
 * an empty one included, opens PrivacyPolicyActivity with that address as URL and the app name as
 * TITLE.
 */
package com.evlalio.newenergy.ui.mine.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.home.adapter.CommendAdapter
import com.evlalio.newenergy.ui.home.view.NormalDetailActivity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import common.core.app.initBack
import common.core.app.setupRecycler
import news.feed.model.CommendContentItem

/**
 * The articles read, newest first, as AddBrowsingHistoryAction keeps them (MMKV BROWSING_HISTORY);
 * a row opens its article as the home lists do: a page address (turl) in the web page screen,
 * else the article screen by its id.
 */
class BrowsingHistoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_list)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "浏览历史" }.initBack(this) { onBackPressed() }
        // With no stored history the text falls back to an empty array, so the list shows no rows.
        val json = MMKV.defaultMMKV().getString("BROWSING_HISTORY", null) ?: "[]"
        val adapter = CommendAdapter()
        findViewById<RecyclerView>(R.id.rv_list)!!.setupRecycler(adapter, LinearLayoutManager(this))
        adapter.setList(Gson().fromJson(json, Array<CommendContentItem>::class.java).toList())
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as CommendContentItem
            if (item.turl == null) {
                NormalDetailActivity.start(this, item)
            } else {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java)
                    .putExtra("URL", item.turl).putExtra("TITLE", getString(R.string.app_name)))
            }
        }
    }
}
