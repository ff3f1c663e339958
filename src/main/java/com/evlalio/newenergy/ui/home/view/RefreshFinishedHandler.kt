package com.evlalio.newenergy.ui.home.view

import b.m.a.b.d.b.b_2
import com.evlalio.newenergy.databinding.CommendFragmentBinding
import f.a.a.e.a_2

class RefreshFinishedHandler(private val fragment: CommendFragment) : (a_2) -> Unit {
    override fun invoke(it: a_2) {
        onLoadFinished(it)
    }

    /**
     * Tab type 2 stops an active refresh with s(false). Other tabs call E() on the load-more
     * module.
     */
    fun onLoadFinished(it: a_2) {
        if (CommendFragment.tabTypeOf(fragment) == 2) {
            val refreshLayout = (fragment.w() as CommendFragmentBinding).refreshLayout
            if (refreshLayout.state == b_2.Refreshing) {
                refreshLayout.s(false)
            }
        } else {
            CommendFragment.adapterOf(fragment).n0().E()
        }
    }
}
