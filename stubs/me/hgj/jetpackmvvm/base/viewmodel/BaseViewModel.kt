// Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm), which is not served: the plain
// ViewModel that every view model of the app extends; its coroutines run in viewModelScope.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Has no loadingChange events, unlike JetpackMvvm's.
 */
open class BaseViewModel : ViewModel()
