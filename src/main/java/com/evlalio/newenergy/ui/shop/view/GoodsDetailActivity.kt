/*
 * Finds one goods entry by the "id" extra and shows its name, price and description. It parses
 * every file under assets/data as a GoodsListResponse, one by one through a sequence, and stops at
 * the first product whose id matches.
 */
package com.evlalio.newenergy.ui.shop.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.util.ResourceUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.shop.entity.GoodsListResponse
import com.google.gson.Gson
import common.core.app.initBack
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** One shop item, by its "id", looked up in the goods data files of assets/data. */
class GoodsDetailActivity : BaseVmActivity<BaseViewModel>() {

    override fun layoutId() = R.layout.activity_goods_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)!!.initBack(this) { finish() }
        val id = intent.getStringExtra("id")
        // mapNotNull skips a file with no data or productList. If no product matches, initView
        // returns early and the three views keep their layout text.
        val goods = assets.list("data").orEmpty().asSequence()
            .mapNotNull { Gson().fromJson(ResourceUtils.readAssetFile("data/$it"), GoodsListResponse::class.java)?.data?.productList }
            .flatten().firstOrNull { it.id == id } ?: return
        findViewById<TextView>(R.id.tv_name)!!.text = goods.name
        findViewById<TextView>(R.id.tv_price)!!.text = getString(R.string.shop_price, goods.price)
        findViewById<TextView>(R.id.tv_desc)!!.text = goods.desc
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
