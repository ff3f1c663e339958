/*
 * Drives the recommend page. refresh resets the article page and fires six view model requests
 * together, one for the list and the rest for the head sections. createObserver routes each
 * LiveData to its own adapter or to a handler class that is given this fragment. Those handlers
 * and the browsing-history actions reach the fragment's private state through the companion's
 * accessors and bindHeadList. Row taps record the row in the adapter's listHistory and then rebind
 * it with a payload, so it shows as read.
 */
package com.evlalio.newenergy.ui.home.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.CommendFragmentBinding
import com.evlalio.newenergy.databinding.HeadViewCommendBinding
import com.evlalio.newenergy.ui.bidding.view.BiddingDetailActivity
import com.evlalio.newenergy.ui.home.adapter.CommendAdapter
import com.evlalio.newenergy.ui.home.adapter.HomeBiddingAdapter
import com.evlalio.newenergy.ui.home.adapter.HomeInfoAdapter
import com.evlalio.newenergy.ui.home.viewmodel.CommendViewModel
import com.evlalio.newenergy.ui.mine.view.PrivacyPolicyActivity
import com.evlalio.newenergy.ui.powerplant.view.PowerPlantDetailActivity
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import common.core.app.setupRecycler
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.putExtras
import news.feed.model.ArticleSummary
import news.feed.model.CommendContentItem

/**
 * The recommend page, first of the home tab. Its head holds the banner of articles, the
 * recommended power plants, three bidding sections and the scraped news; below comes the article
 * list, refreshed by pulling and paged by scrolling. A read article's row turns grey.
 */
class CommendFragment : BaseVmDbFragment<CommendViewModel, CommendFragmentBinding>() {

    /** The page of the article list last asked for: 2 is the first (a refresh), then 3, 4 ... */
    private var page = 2

    /**
     * Null when bind returns null; the head is then never added and its lists are never set up.
     */
    private var headBinding: HeadViewCommendBinding? = null

    private val adapter by lazy { HomeInfoAdapter() }

    private val recommendAdapter by lazy { PowerPlantAdapterFactory() }

    private val newsAdapter by lazy { CommendAdapter() }

    /**
     * One adapter per bidding section; the index ties each to its head list in initView and to its
     * LiveData in createObserver.
     */
    private val biddingAdapters = List(3) { HomeBiddingAdapter() }

    /**
     * The default MMKV store, holding the BROWSING_HISTORY JSON string.
     */
    private val kv by lazy { MMKV.defaultMMKV() }

    override fun layoutId() = R.layout.commend_fragment

    override fun initView(savedInstanceState: Bundle?) {
        headBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.head_view_commend, null))
        headBinding?.let { head ->
            adapter.addHeaderView(head.root)
            head.recommendList.setupRecycler(recommendAdapter, LinearLayoutManager(context))
            listOf(head.biddingList, head.biddingList2, head.biddingList3).forEachIndexed { i, list ->
                list.setupRecycler(biddingAdapters[i], LinearLayoutManager(context))
                biddingAdapters[i].setOnItemClickListener { _, _, position -> openBidding(biddingAdapters[i], position) }
            }
            head.newsList.setupRecycler(newsAdapter, LinearLayoutManager(context))
        }
        mDatabind.recyclerView.setupRecycler(adapter, LinearLayoutManager(context))
        mDatabind.refreshLayout.setOnRefreshListener { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            page += 1
            mViewModel.getInfoList(page, INFO_TYPE)
        }
        adapter.setOnItemClickListener { _, _, position -> openInfo(adapter.getItem(position), position) }
        recommendAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, PowerPlantDetailActivity::class.java).putExtras("data" to recommendAdapter.getItem(position)))
        }
        newsAdapter.setOnItemClickListener { _, _, position -> openNews(newsAdapter, position) }
        // The history goes to LoadBrowsingHistory, in the fragment's lifecycleScope, only when the
        // key is stored.
        kv.getString("BROWSING_HISTORY", null)?.let { lifecycleScope.launch { LoadBrowsingHistory(it, this@CommendFragment)() } }
    }

    override fun lazyLoadData() {
        mDatabind.refreshLayout.autoRefresh()
    }

    private fun refresh() {
        // Back to 2, the first list page, before asking for it, so later pages count on from 3
        // again.
        page = 2
        mViewModel.getInfoList(page, INFO_TYPE)
        mViewModel.loadPowerPlantList()
        mViewModel.loadBidding(1, "1", "6")
        mViewModel.loadBidding2(1, "2", "6")
        mViewModel.loadBidding3(1, "1", "7")
        mViewModel.getCommendData(1)
    }

    override fun createObserver() {
        with(mViewModel) {
            listDataInfo.observe(viewLifecycleOwner) {
                // A failed later page goes back a page, so a retry asks for it again.
                parseState(it, ListLoadedHandler(this@CommendFragment), { e -> RefreshFinishedHandler(this@CommendFragment)(e); if (page > 2) page-- })
            }
            listDataBanner.observe(viewLifecycleOwner) { parseState(it, HeadListHandler(this@CommendFragment)) }
            listDataPowerPlant.observe(viewLifecycleOwner) { parseState(it, RecommendLoadedHandler(this@CommendFragment)) }
            // Index i pairs liveDataBidding, liveDataBidding2 and liveDataBidding3 with the head
            // lists in the order set up in initView; only success is handled, and it replaces that
            // section's rows.
            listOf(liveDataBidding, liveDataBidding2, liveDataBidding3).forEachIndexed { i, live ->
                live.observe(viewLifecycleOwner) { parseState(it, { list -> biddingAdapters[i].setList(list) }) }
            }
            // listData fills the head's news list, not the article list below it.
            listData.observe(viewLifecycleOwner) { parseState(it, { list -> newsAdapter.setList(list) }) }
        }
    }

    /** Marks the article at [position] read, keeps it in the browsing history and opens its page. */
    private fun openInfo(summary: ArticleSummary, position: Int) {
        // The picture name gets the upload folder as prefix, or firstImg stays null; turl holds
        // the same page address that openPage loads.
        val item = CommendContentItem(
            id = summary.id, title = summary.title, firstImg = summary.pic?.let { "$UPLOAD$it" },
            releaseDate = summary.createtime, desc = summary.descr, turl = infoUrl(summary)
        )
        lifecycleScope.launch {
            // The action gets the stored history, the new item, the row position and the store;
            // openPage runs at once without waiting for it.
            AddBrowsingHistoryAction(kv.getString("BROWSING_HISTORY", "") ?: "", item, this@CommendFragment, position, kv)()
        }
        openPage(summary)
    }

    /** Marks the bidding row at [position] read and opens its detail. */
    private fun openBidding(bidding: HomeBiddingAdapter, position: Int) {
        val item = bidding.getItem(position)
        // Rows without an itemid are still opened but not marked read.
        item.itemid?.let { bidding.listHistory[it] = it }
        // Rebinds just this row with a payload, after listHistory is updated so the rebind sees
        // the mark.
        bidding.notifyItemChanged(position, "1")
        startActivity(Intent(context, BiddingDetailActivity::class.java).putExtra("data", item))
    }

    private fun openPage(summary: ArticleSummary) {
        // Every article, from the list or from the banner, opens in PrivacyPolicyActivity at its
        // built page address, titled with the app name.
        startActivity(
            Intent(requireContext(), PrivacyPolicyActivity::class.java)
                .putExtra("URL", infoUrl(summary))
                .putExtra("TITLE", getString(R.string.app_name))
        )
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {
        /** Marks the news row at [position] of [news] read (its title greys) and opens its article. */
        fun openNews(news: CommendAdapter, position: Int) {
            val item = news.getItem(position) as CommendContentItem
            // Keyed and valued by id; HomeNewsFragment's column list uses the same path, each list
            // with its own adapter's map.
            news.listHistory[item.id] = item.id
            news.notifyItemChanged(position, "1")
            NormalDetailActivity.start(news.context, item)
        }

        /** The crawler's article type that the list shows. */
        private const val INFO_TYPE = "34"

        private const val UPLOAD = "http://203.0.113.10/upload/"

        /**
         * An article's page address: the fixed detail path with its id and INFO_TYPE as query
         * values.
         */
        private fun infoUrl(summary: ArticleSummary) = "http://203.0.113.10/appwap/news11_24/detail?id=${summary.id}&type=$INFO_TYPE"

        /**
         * These accessors let the handler and action classes, which take the fragment, read its
         * private fields.
         */
        fun adapterOf(f: CommendFragment) = f.adapter

        fun headBindingOf(f: CommendFragment) = f.headBinding

        fun pageOf(f: CommendFragment) = f.page

        fun recommendAdapterOf(f: CommendFragment) = f.recommendAdapter

        /** Shows [list] in the banner [headList], each page opening its article; an empty list hides it. */
        fun bindHeadList(f: CommendFragment, headList: Banner?, list: ArrayList<ArticleSummary>) {
            // A null banner, as when no head was bound, is left untouched.
            if (headList == null) return
            if (list.isEmpty()) {
                headList.gone()
                return
            }
            headList.visible()
            // Null titles become empty strings so the titles stay aligned with list by index.
            headList.setBannerTitles(list.map { it.title ?: "" })
                .setImages(list)
                .setImageLoader(BannerImageLoader())
                .setOnBannerListener { f.openPage(list[it]) }
                .start()
        }
    }
}
