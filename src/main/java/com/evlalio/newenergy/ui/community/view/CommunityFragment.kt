/*
 * Gives PostListFragment this view model's post list and next-page address. request chooses the
 * source on each call: a url wins, then the topic id from the arguments, and with neither the
 * featured posts load.
 */
package com.evlalio.newenergy.ui.community.view

import androidx.core.os.bundleOf
import com.evlalio.newenergy.ui.community.viewmodel.CommunityViewModel

/** The featured posts, or with a topic id that topic's posts; next pages come as post lists. */
class CommunityFragment : PostListFragment<CommunityViewModel>() {

    companion object {
        /**
         * The id travels in the arguments, so it survives the fragment being re-created; a null id
         * selects the featured posts.
         */
        @JvmStatic
        fun newInstance(id: String?) = CommunityFragment().apply { arguments = bundleOf("id" to id) }
    }

    override val posts get() = mViewModel.listData

    override val nextUrl get() = mViewModel.listDataNext

    override fun request(url: String?) {
        val id = arguments?.getString("id")
        // With a topic id, the first load goes by id, and each later page passes only its url with
        // a null id.
        when {
            url != null -> mViewModel.getCommunityData(null, url)
            id != null -> mViewModel.getCommunityData(id, null)
            else -> mViewModel.getCommunityCommendData(null)
        }
    }
}
