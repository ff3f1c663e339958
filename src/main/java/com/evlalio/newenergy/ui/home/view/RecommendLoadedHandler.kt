package com.evlalio.newenergy.ui.home.view

import f.a.a.d.g.b_2
import powerplant.model.HomePowerPlantItem

class RecommendLoadedHandler(private val fragment: CommendFragment) : (List<HomePowerPlantItem>?) -> Unit {
    override fun invoke(it: List<HomePowerPlantItem>?) {
        onRecommendLoaded(it)
    }

    fun onRecommendLoaded(it: List<HomePowerPlantItem>?) {
        // The views are touched only for a non-empty list. Null or empty input still reaches v1
        // below.
        if (it != null && it.isNotEmpty()) {
            CommendFragment.headBindingOf(fragment)?.recommendList?.let { list -> b_2.k(list) }
            CommendFragment.headBindingOf(fragment)?.recommendLayout?.let { layout -> b_2.k(layout) }

        }
        CommendFragment.recommendAdapterOf(fragment).v1(it)
    }
}
