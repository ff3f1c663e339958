/*
 * Shows a two-column staggered list of article summaries under a header that holds a banner, and
 * loads them page by page through the view model. initView attaches the header and adapter, starts
 * a refresh, and wires item clicks, pull-to-refresh and load-more to getInfoList with category
 * "34". createObserver feeds the results back. The page field links these steps: a refresh sets it
 * to 2, each load-more raises it by one, and the list observer reads it to decide between
 * replacing and appending.
 */
package com.evlalio.newenergy.ui.info.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ImageBindingAdapters
import app.util.ResourceUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentInfoBinding
import com.evlalio.newenergy.databinding.HeadViewInfoBinding
import com.evlalio.newenergy.ui.info.adapter.InfoAdapter
import com.evlalio.newenergy.ui.info.viewmodel.infoViewModel
import com.evlalio.newenergy.ui.mine.view.PrivacyPolicyActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState
import news.feed.model.ArticleSummary
import java.util.ArrayList

/**
 * A simple [Fragment] subclass.
 * Use the [InfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class InfoFragment : BaseVmDbFragment<infoViewModel, FragmentInfoBinding>() {


    /**
     * Read from the arguments bundle under ARG_PARAM1 in onCreate, and stays null when no
     * arguments were set.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Number of the last page requested. It is 0 only until the first refresh sets it to 2.
     */
    private var page = 0
    /**
     * Stays null if binding fails. Then no header is added, and setupBanner receives a null banner
     * and returns at once.
     */
    private var headViewBind: HeadViewInfoBinding? = null
    /**
     * Left empty, so the base class shows no loading UI. Progress shows only in the refresh header
     * and the load-more footer.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
    override fun layoutId(): Int {
        return R.layout.fragment_info
    }

    override fun initView(savedInstanceState: Bundle?){
        // Inflated without a parent, so the adapter places the header view itself.
        headViewBind =
            DataBindingUtil.bind(layoutInflater.inflate(R.layout.head_view_info,null))
        if (headViewBind != null) {
            adapter.addHeaderView(headViewBind!!.root)
        }
        mDatabind.rvInfo.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mDatabind.rvInfo.adapter = adapter
        mDatabind.layoutInfo.autoRefresh()
        // Opens the tapped article's detail page. The item's id goes into the query with type 34,
        // the same category passed to getInfoList.
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            activity?.let {
                it.startActivity(
                    Intent(it, PrivacyPolicyActivity::class.java)
                        .putExtra(
                            "URL", "http://203.0.113.10//appwap/news11_24/detail?id" +
                                    "=${item.id}&type=34"
                        )
                        .putExtra("TITLE", ResourceUtils.getString(R.string.app_name))
                )
            }
        }
        //下拉刷新
        mDatabind.layoutInfo.setOnRefreshListener {
            // Reset to 2 rather than 1, because the observer treats 2 as the first page and
            // replaces the whole list.
            page = 2
            mViewModel.getInfoList(page,"34")
        }
        //上拉加载
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request so the observer sees a value other than 2 and appends, for
            // example 2 then 3 then 4.
            page +=1
            mViewModel.getInfoList(page,"34")
        }
    }

    private fun setupBanner(
        banner: Banner?,
        beans: List<ArticleSummary>?
    ) {
        if (banner == null) {
            return
        }
        // With no data the banner is hidden, and none of the autoplay setup below runs.
        if (beans == null || beans.isEmpty()) {
            ResourceUtils.setVisibilityGone(banner, false)
            return
        }
        // One title per summary in the same order as beans, with null titles as empty strings, so
        // title i matches image i.
        val titles: MutableList<String> = ArrayList()
        for (summary in beans) {
            titles.add(summary.title ?: "")
        }
        ResourceUtils.setVisibilityGone(banner, true)
        banner.isAutoPlay(true)
        banner.setDelayTime(3000)
        banner.setBannerTitles(titles)
        banner.setIndicatorGravity(7)
        banner.setBannerStyle(5)
        // The summaries themselves are the image items, and the loader below receives each one as
        // path.
        banner.setImages(beans)
        banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(
                context: Context,
                path: Any,
                imageView: ImageView
            ) {
                // Any other item type leaves the view untouched. For summaries, the image path is
                // the upload base followed by pic.
                if (path is ArticleSummary) {
                    ImageBindingAdapters.setImagePath(
                        imageView,
                        "http://203.0.113.10/upload/" + path.pic
                    )
                }
            }
        })
        // index is a position in beans, since the same list was given to setImages.
        banner.setOnBannerListener { index ->
            val summary: ArticleSummary = beans[index]
            activity?.let {
                it.startActivity(
                    Intent(it, PrivacyPolicyActivity::class.java)
                        .putExtra(
                            "URL", "http://203.0.113.10/appwap/news11_24" +
                                    "/detail?id=${summary.id}&type=34"
                        )
                        .putExtra("TITLE", ResourceUtils.getString(R.string.app_name))
                )
            }
        }
        // Called last so the banner starts with every option above already applied.
        banner.start()
    }

    /**
     * Created on first use in initView, before the header is added to it.
     */
    private val adapter: InfoAdapter by lazy { InfoAdapter() }


    override fun initData(){

    }

    override fun createObserver(){
        with(mViewModel) {


            // Carries results for both refreshes and load-more requests. The current page value
            // tells which one the result answers.
            listDataInfo.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, {
                    // page 2 is the first page, requested by a refresh
                    if (page == 2) {
                        adapter.setList(it)
                        // Guarded so finishRefresh runs only while the header is in the Refreshing
                        // state.
                        if (mDatabind.layoutInfo.state == RefreshState.Refreshing) {
                            mDatabind.layoutInfo.finishRefresh()
                        }


                    } else {
                        if (it != null) {
                            adapter.addData(it)
                        }
                        // A null page appends nothing and still counts as complete. An empty page
                        // ends loading: for example, page 5 returning an empty list calls
                        // loadMoreEnd(false), so the footer stops asking for more.
                        if (it==null||it?.size!=0){
                            adapter.loadMoreModule.loadMoreComplete()
                        }else{
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }





                    ,
                    {
                    // The same page test picks which indicator to stop on failure: the refresh
                    // header for page 2, otherwise the load-more footer, going back a page so a
                    // retry asks for it again.
                    if (page == 2) {
                        if (mDatabind.layoutInfo.state == RefreshState.Refreshing) {
                            mDatabind.layoutInfo.finishRefresh(false)
                        }
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                        page--
                    }
                })
            })
            // Only a success handler is passed here. It rebuilds the header banner from the whole
            // list on each result.
            listDataBanner.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, {
                    setupBanner(headViewBind?.bannerInfo, it)
                }
                )
            })
        }
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment InfoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InfoFragment().apply {
                // Stored in the arguments bundle so onCreate can read them back, including after
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

}
