/*
 * Builds the community tab as a view pager: the recommended posts first, the unfiltered post list
 * second, then one post list per topic id from resources, with the tab strip titled from a second
 * string array.
 */
package com.evlalio.newenergy.ui.community.view

import android.os.Bundle
import android.view.View
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentShopTabBinding
import com.evlalio.newenergy.ui.home.adapter.HomeViewPagerAdapter
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The community tab: recommended and featured posts, then a page per topic. */
class CommunityTabFragment : BaseVmDbFragment<BaseViewModel, FragmentShopTabBinding>() {

    override fun layoutId() = R.layout.fragment_shop_tab

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvToolbarTitle.text = getString(R.string.tab_community)
        mDatabind.banner.visibility = View.GONE
        val topics = resources.getStringArray(R.array.community_topic_ids).map { CommunityFragment.newInstance(it) }
        // The strip takes the community_tabs titles in this same order, so each title's position
        // lines up with the page at that position here.
        val pages = listOf(CommunityCommendFragment(), CommunityFragment.newInstance(null)) + topics
        mDatabind.vpHome.adapter = HomeViewPagerAdapter(childFragmentManager, pages)
        mDatabind.tlHome.setViewPager(mDatabind.vpHome, resources.getStringArray(R.array.community_tabs))
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
