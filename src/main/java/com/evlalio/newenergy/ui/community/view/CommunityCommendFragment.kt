/*
 * Supplies PostListFragment with the view model's post list, its next-page address and a request
 * that loads the featured posts, from url when one is given.
 */
package com.evlalio.newenergy.ui.community.view

import com.evlalio.newenergy.ui.community.viewmodel.CommunityCommendViewModel

/** The recommended tab: the featured posts, each next page from the featured address again. */
class CommunityCommendFragment : PostListFragment<CommunityCommendViewModel>() {

    override val posts get() = mViewModel.listData

    override val nextUrl get() = mViewModel.listDataNext

    override fun request(url: String?) = mViewModel.loadCommendData(url)
}
