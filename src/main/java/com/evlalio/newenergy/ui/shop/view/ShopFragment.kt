/*
 * Shows a two-column staggered grid of goods read from a bundled JSON asset, shuffled, with taps
 * opening a detail screen. newInstance puts the asset name into the fragment arguments, onCreate
 * copies it into fileName, and initView later builds the path data/<fileName> from it. The file
 * read and JSON parsing run on the IO dispatcher, and the adapter is filled back on the main
 * thread. The same lazily created adapter serves both the list display and click lookups.
 */
package com.evlalio.newenergy.ui.shop.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentShopBinding
import com.evlalio.newenergy.ui.shop.adapter.GoodsAdapter
import com.evlalio.newenergy.ui.shop.entity.GoodsListResponse
import com.evlalio.newenergy.ui.shop.viewmodel.ShopViewModel
import app.util.ListUtils
import app.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import java.io.BufferedReader
import java.io.InputStreamReader

//  参数
private const val PARAM1 = "param1"
/**
 * These keys tie newInstance, which writes the arguments Bundle, to onCreate, which reads it back.
 */
private const val PARAM2 = "param2"

class ShopFragment : BaseVmDbFragment<ShopViewModel, FragmentShopBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(title: String, fileName: String): ShopFragment {
            // Passing values through arguments, not constructor parameters, lets the system
            // restore them when it recreates the fragment.
            return ShopFragment().apply {
                val args: Bundle = Bundle().apply {
                    putString(PARAM1, title)
                    putString(PARAM2, fileName)
                }
                arguments = args
            }
        }
    }

    private var title: String? = null
    private var fileName: String? = null
    private var columnPosition = 0
    private val adapter: GoodsAdapter by lazy {
        GoodsAdapter()
    }

    /**
     * Taps pass only when KeyboardUtils.isClickAllowed() permits. The item is looked up in this
     * fragment's own adapter, not in quickAdapter. Its id, possibly null, goes to
     * GoodsDetailActivity under the key "id".
     */
    private fun openGoodsDetail(
        quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        if (KeyboardUtils.isClickAllowed()) {
            val item = adapter.getItem(position)
            startActivity(
                Intent(
                    context, GoodsDetailActivity::class.java
                ).putExtra("id", item?.id)
            )
        }
    }

    /**
     * Lines are concatenated with no separator, so "{" and "\"a\":1}" become "{\"a\":1}". A null
     * name, or any exception while opening or reading, yields the text gathered so far, possibly
     * empty, rather than null.
     */
    fun readAssetFile(fileName: String?): String? {
        val resultBuilder = StringBuilder()
        if (fileName != null) {
            try {
                val assetManager = resources.assets
                val inputStreamReader = InputStreamReader(assetManager.open(fileName))
                // use closes the reader, and with it the asset stream, whether the loop ends
                // normally or throws.
                BufferedReader(inputStreamReader).use { bufferedReader ->
                    var line: String? = ""
                    while (true) {
                        // readLine's result is stored in line through also; null marks end of
                        // stream and ends the loop.
                        if (bufferedReader.readLine().also { line = it } != null) {
                            resultBuilder.append(line)
                        } else {
                            break
                        }
                    }
                }


            } catch (e: Exception) {

            }

        }
        return resultBuilder.toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.recyclerView.adapter = adapter

        // lifecycleScope cancels this load if the fragment is destroyed before parsing finishes.
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                val dataStr = readAssetFile("data/${fileName}")
                // Gson returns null for an empty string, so a missing or unreadable asset makes
                // data null and the adapter is left unchanged.
                val goodsData = Gson().fromJson(dataStr, GoodsListResponse::class.java)
                goodsData?.data?.productList
            }
            // 打乱顺序
            data?.let {
                adapter.setList(ListUtils.shuffleList(data))
            }
        }

        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            openGoodsDetail(baseQuickAdapter, view, position)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no arguments were supplied, fileName stays null and the asset path becomes data/null.
        arguments?.let {
            title = it.getString(PARAM1)
            fileName = it.getString(PARAM2)
        }
    }

    /**
     * No observers, lazy loading or loading indicator are used; all content comes from the asset
     * read in initView.
     */
    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun layoutId(): Int = R.layout.fragment_shop
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

}
