package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.home.adapter.CommendAdapter
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import common.core.app.initBack
import common.core.app.setupRecycler
import news.feed.model.CommendContentItem

/** The articles read, newest first, as AddBrowsingHistoryAction keeps them (MMKV BROWSING_HISTORY). */
class BrowsingHistoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_list)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "浏览历史" }.initBack(this) { onBackPressed() }
        val json = MMKV.defaultMMKV().getString("BROWSING_HISTORY", null) ?: "[]"
        val adapter = CommendAdapter()
        findViewById<RecyclerView>(R.id.rv_list)!!.setupRecycler(adapter, LinearLayoutManager(this))
        adapter.setList(Gson().fromJson(json, Array<CommendContentItem>::class.java).toList())
    }
}
