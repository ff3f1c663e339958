/*
 * Callback that takes a loaded list of header articles and passes it to
 * CommendFragment.bindHeadList, with the headList view, or null when the head binding is absent.
 */
package com.evlalio.newenergy.ui.home.view

import news.feed.model.ArticleSummary

class HeadListHandler(private val fragment: CommendFragment) : (ArrayList<ArticleSummary>) -> Unit {
    override fun invoke(it: ArrayList<ArticleSummary>) {
        onHeadListLoaded(it)
    }

    fun onHeadListLoaded(it: ArrayList<ArticleSummary>) {
        val headList = CommendFragment.headBindingOf(fragment)?.headList
        CommendFragment.bindHeadList(fragment, headList, it)
    }
}
