package com.evlalio.newenergy.ui.powerplant.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The order form's view model: the form sends nothing, so it holds nothing. */
class GoOrderViewModel : BaseViewModel()
