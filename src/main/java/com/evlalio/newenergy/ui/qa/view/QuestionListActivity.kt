package com.evlalio.newenergy.ui.qa.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.data.qa.model.entity.QaItem
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.qa.adapter.QaAdapter
import common.core.app.initBack
import common.core.app.setupRecycler
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** My questions: the questions passed in as "list". */
class QuestionListActivity : BaseVmActivity<BaseViewModel>() {

    override fun layoutId() = R.layout.activity_qa_list

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { onBackPressed() }
        findViewById<TextView>(R.id.tv_toolbar_title)!!.setText(R.string.qa_my_questions)
        val adapter = QaAdapter()
        findViewById<RecyclerView>(R.id.rv_list)!!.setupRecycler(adapter, LinearLayoutManager(this))
        adapter.setList(intent.getSerializableExtra("list") as? ArrayList<QaItem>)
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
