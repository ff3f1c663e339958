package com.evlalio.newenergy.ui.shop.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The shop reads its goods from the app's assets, so there is nothing to request. */
class ShopViewModel : BaseViewModel()
