/*
 * Feeds a ViewPager from a list built up front. getCount and getItem only index that list, so the
 * same fragment objects are handed out for the pager's whole life.
 */
package com.evlalio.newenergy.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages a fixed list of fragments. Only the shown page is resumed, so each page loads its data
 * (lazyLoadData) when it is first shown.
 */
class HomeViewPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
