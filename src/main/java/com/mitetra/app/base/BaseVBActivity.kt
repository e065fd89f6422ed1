/*
 * Gives activities a typed mViewModel. setViewModelAndObserver assigns it from initVM before
 * calling startObserve.
 */
package com.mitetra.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding, VM : BaseViewModel>(hasHideKeyboard: Boolean = true) : BaseBindingActivity<VB>(hasHideKeyboard) {
    private var mActivityProvider: ViewModelProvider? = null
    lateinit var mViewModel: VM

    override fun setViewModelAndObserver() {
        mViewModel = initVM()
        startObserve()
    }

    abstract fun initVM(): VM

    abstract fun startObserve()

    protected open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is built once and reused, and it is scoped to this activity.
        if(mActivityProvider == null) mActivityProvider = ViewModelProvider(this)
        return mActivityProvider!![modelClass]
    }
}
