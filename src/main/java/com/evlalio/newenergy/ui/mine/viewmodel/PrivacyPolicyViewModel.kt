/*
 * An empty BaseViewModel subclass with no state or requests.
 */
package com.evlalio.newenergy.ui.mine.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PrivacyPolicyViewModel : BaseViewModel()
