/*
 * Gives binding fragments a typed mViewModel. It is assigned from initVM in
 * setViewModelAndObserver before startObserve, so it is ready before initView. Two lazily built
 * providers fetch extra view models from either the fragment's own store or the host activity's
 * store.
 */
package com.mitetra.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

abstract class BaseVBFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBindingFragment<VB>() {
    private var mFragmentProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    lateinit var mViewModel: VM
        protected set

    override fun setViewModelAndObserver(){
        mViewModel = initVM()
        startObserve()
    }

    abstract fun initVM(): VM

    abstract fun startObserve()

    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // Fragment-scoped: each fragment instance gets its own view models.
        if(mFragmentProvider == null) mFragmentProvider = ViewModelProvider(this)
        return mFragmentProvider!![modelClass]
    }

    protected open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // Relies on mActivity from onAttach, so the fragment must already be attached. View models
        // here are shared with other users of the same activity.
        if(mActivityProvider == null) mActivityProvider = ViewModelProvider(mActivity as ViewModelStoreOwner)
        return mActivityProvider!![modelClass]
    }
}
