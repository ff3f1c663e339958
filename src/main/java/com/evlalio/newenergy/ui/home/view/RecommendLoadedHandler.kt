package com.evlalio.newenergy.ui.home.view

import app.energy.main.ui.home.model.HomePowerPlantItem
import me.hgj.jetpackmvvm.ext.view.visible

class RecommendLoadedHandler(private val fragment: CommendFragment) : (List<HomePowerPlantItem>?) -> Unit {
    override fun invoke(it: List<HomePowerPlantItem>?) {
        onRecommendLoaded(it)
    }

    fun onRecommendLoaded(it: List<HomePowerPlantItem>?) {
        // The views are touched only for a non-empty list. Null or empty input still reaches setList
        // below.
        if (it != null && it.isNotEmpty()) {
            CommendFragment.headBindingOf(fragment)?.recommendList?.visible()
            CommendFragment.headBindingOf(fragment)?.recommendLayout?.visible()

        }
        CommendFragment.recommendAdapterOf(fragment).setList(it)
    }
}
