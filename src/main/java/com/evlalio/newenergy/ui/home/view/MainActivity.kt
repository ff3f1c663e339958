package com.evlalio.newenergy.ui.home.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.constants.FragmentTags
import app.network.api.AppSettings
import app.util.ThemeMode
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityMainBinding
import com.evlalio.newenergy.ui.shop.view.ShopTabFragment
import com.evlalio.newenergy.ui.mine.view.MineFragment
import com.evlalio.newenergy.ui.mine.view.NewMine2Fragment
import com.evlalio.newenergy.ui.mine.view.NewMine3Fragment
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The launcher: five bottom tabs, each showing its page; a page is made when its tab is first
 * checked and kept (hidden) while another tab shows.
 */
class MainActivity : BaseVmDbActivity<BaseViewModel, ActivityMainBinding>() {

    private val tabTags by lazy {
        mapOf(
            R.id.rb_home to FragmentTags.FRAGMENT1_TAG,
            R.id.rb_match to FragmentTags.FRAGMENT2_TAG,
            R.id.rb_community to FragmentTags.FRAGMENT3_TAG,
            R.id.rb_service to FragmentTags.FRAGMENT4_TAG,
            R.id.rb_mine to FragmentTags.FRAGMENT5_TAG
        )
    }

    override fun layoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rgMain.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        if (savedInstanceState == null) {
            mDatabind.rbHome.isChecked = true
        }
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    private fun showTab(checkedId: Int) {
        val tag = tabTags[checkedId] ?: return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        val page = manager.findFragmentByTag(tag)
        if (page == null) {
            transaction.add(R.id.fl_container, createPage(tag), tag)
        } else {
            transaction.show(page)
        }
        transaction.commitNowAllowingStateLoss()
    }

    private fun createPage(tag: String): Fragment = when (tag) {
        FragmentTags.FRAGMENT4_TAG -> ShopTabFragment()
        FragmentTags.FRAGMENT5_TAG -> when (AppSettings.themeMode) {
            ThemeMode.Light -> MineFragment()
            ThemeMode.Dark -> NewMine2Fragment()
            else -> NewMine3Fragment()
        }
        else -> Fragment()
    }
}
