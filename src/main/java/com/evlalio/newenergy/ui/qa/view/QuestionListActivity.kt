/*
 * Lists the user's own questions from data the caller already holds, so no request is made. The
 * "list" extra is filtered to items whose authorId equals the mobile number saved under the MMKV
 * key "USER_MOBILE". The "userList" extra fills the adapter's user map. Tapping a row opens
 * QaDetailActivity with that item and the same user list.
 */
package com.evlalio.newenergy.ui.qa.view

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.data.qa.model.entity.QaItem
import app.common.data.qa.model.entity.QaUser
import app.util.KeyboardUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.qa.adapter.QaAdapter
import com.tencent.mmkv.MMKV
import common.core.app.initBack
import common.core.app.setupRecycler
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * My questions: those of the questions passed in as "list" whose author is the logged-in user,
 * named from "userList"; a row opens its answers.
 */
class QuestionListActivity : BaseVmActivity<BaseViewModel>() {

    override fun layoutId() = R.layout.activity_qa_list

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { onBackPressed() }
        findViewById<TextView>(R.id.tv_toolbar_title)!!.setText(R.string.qa_my_questions)
        val adapter = QaAdapter()
        findViewById<RecyclerView>(R.id.rv_list)!!.setupRecycler(adapter, LinearLayoutManager(this))
        val users = intent.getSerializableExtra("userList") as? ArrayList<QaUser>
        users?.forEach { adapter.listUser[it.id] = it }
        // With no saved mobile this is null, so only questions whose authorId is also null pass
        // the filter.
        val mobile = MMKV.defaultMMKV().getString("USER_MOBILE", null)
        adapter.setList((intent.getSerializableExtra("list") as? ArrayList<QaItem>)?.filter { it.authorId == mobile })
        adapter.setOnItemClickListener { _, _, position ->
            if (KeyboardUtils.isClickAllowed()) {
                startActivity(Intent(this, QaDetailActivity::class.java)
                    .putExtra("data", adapter.getItem(position))
                    .putExtra("userList", users))
            }
        }
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
