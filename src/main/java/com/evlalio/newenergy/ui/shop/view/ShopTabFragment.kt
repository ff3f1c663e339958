/*
 * Builds the service tab's pager. createPages pairs each string resource with a new fragment. The
 * pager adapter gets the fragments in that order and the tab strip gets the resolved titles in the
 * same order, so tab n always matches page n. The toolbar title and the hidden banner are set
 * before the pages are built.
 */
package com.evlalio.newenergy.ui.shop.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentShopTabBinding
import com.evlalio.newenergy.ui.activity.view.ActivityFragment
import com.evlalio.newenergy.ui.bidding.view.BiddingFragment
import com.evlalio.newenergy.ui.carservice.view.CarRechargeFragment
import com.evlalio.newenergy.ui.carservice.view.CarServiceFragment
import com.evlalio.newenergy.ui.fastnews.view.FastNewsFragment
import com.evlalio.newenergy.ui.home.adapter.HomeViewPagerAdapter
import com.evlalio.newenergy.ui.info.view.InfoFragment
import com.evlalio.newenergy.ui.powerplant.view.PowerPlantFragment
import com.evlalio.newenergy.ui.qa.view.QaFragment
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The service tab: the app's other top-level pages, one per tab of the strip. No page gives the
 * banner data, so it stays hidden.
 */
class ShopTabFragment : BaseVmDbFragment<BaseViewModel, FragmentShopTabBinding>() {

    override fun layoutId() = R.layout.fragment_shop_tab

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvToolbarTitle.text = getString(R.string.tab_service)
        mDatabind.banner.visibility = View.GONE
        // New fragment instances are made on every initView call, for example after the view is
        // recreated.
        val pages = createPages()
        if (pages.isEmpty()) return
        // childFragmentManager scopes the pages to this fragment, so they are removed along with
        // it.
        mDatabind.vpHome.adapter = HomeViewPagerAdapter(childFragmentManager, pages.map { it.second })
        mDatabind.tlHome.setViewPager(mDatabind.vpHome, pages.map { getString(it.first) }.toTypedArray())
    }

    /** Each page with its tab title. */
    private fun createPages(): List<Pair<Int, Fragment>> = listOf(
        R.string.qa_title to QaFragment(),
        R.string.service_activity to ActivityFragment(),
        R.string.service_bidding to BiddingFragment(),
        R.string.service_info to InfoFragment(),
        R.string.plant_title to PowerPlantFragment(),
        R.string.car_refueling to CarServiceFragment(),
        R.string.car_recharge to CarRechargeFragment(),
        R.string.shop_fast_news to FastNewsFragment(),
        R.string.shop_title to ShopFragment.newInstance(getString(R.string.shop_title), "goods.json"),
    )

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
