/*
 * Reads the message list once and shows it as stored. Right after that it writes the list back
 * with every item marked read, so the adapter shows each message's earlier state and the change is
 * only visible the next time the screen opens.
 */
package com.evlalio.newenergy.ui.mine.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.core.data.mine.bean.MessageItem
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.mine.adapter.MessageAdapter
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import common.core.app.initBack
import common.core.app.setupRecycler

/**
 * The messages of MMKV "MESSAGE", shown as they were; opening them marks each read ("1") and
 * clears USER_IS_UNREAD_MESSAGE (0).
 */
class MessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_list)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "消息" }.initBack(this) { onBackPressed() }
        val kv = MMKV.defaultMMKV()
        // An absent MESSAGE key is read as "[]", which gives an empty list and writes an empty
        // list back.
        val messages = Gson().fromJson(kv.getString("MESSAGE", "[]"), Array<MessageItem>::class.java).toList()
        val adapter = MessageAdapter()
        findViewById<RecyclerView>(R.id.rv_list)!!.setupRecycler(adapter, LinearLayoutManager(this))
        adapter.setList(messages)
        // Builds new items with title, time, content and content2 copied and "1" as the fifth
        // argument. The shown list is left as it was.
        val read = messages.map { MessageItem(it.title, it.time, it.content, it.content2, "1") }
        kv.putString("MESSAGE", Gson().toJson(read))
        kv.putInt("USER_IS_UNREAD_MESSAGE", 0)
    }
}
