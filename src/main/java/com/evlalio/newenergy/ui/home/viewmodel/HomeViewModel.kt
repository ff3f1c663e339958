package com.evlalio.newenergy.ui.home.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The home tab asks nothing of the servers itself; its pages do. */
class HomeViewModel : BaseViewModel()
