/*
 * Gives fragments a view binding through a FragmentBindingDelegate and a lazy-load scheme for
 * visibility. In onViewCreated the hooks run in a fixed order: setViewModelAndObserver, then
 * initView, then initData. Three flags (showed, created, should) join setUserVisibleHint with
 * notifyCreatedView, so onResolve runs once, when the fragment is both visible and created. After
 * that, onShown and onHide follow each visibility change. For example, if the hint true arrives
 * first, nothing runs. The later notifyCreatedView then calls onResolve. A following false calls
 * onHide, and true calls onShown.
 */
package com.mitetra.app.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.longan.applicationViewModels
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.mitetra.app.R
import com.mitetra.app.event.SharedViewModel
import com.mitetra.app.utils.DialogUtils

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> {
    private val delegate = FragmentBindingDelegate<VB>()
    protected var mActivity: AppCompatActivity? = null
    val sharedViewModel: SharedViewModel by applicationViewModels()
    private var showed = false
    private var created = false
    private var should = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws a ClassCastException.
        mActivity = context as AppCompatActivity
        afterAttach()
    }

    open fun afterAttach() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createViewWithBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view-model setup runs before initView so that views can already read a view model
        // assigned there, as BaseVBFragment does.
        setViewModelAndObserver()
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This is only valid after createViewWithBinding has run in onCreateView, because the delegate
     * stores the binding there.
     */
    override val binding: VB
        get() = delegate.binding

    /**
     * Forwards to the delegate, which inflates the VB binding and keeps it for the binding
     * property.
     */
    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View =
        with(delegate) { this@createViewWithBinding.createViewWithBinding(inflater, container) }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        showed = isVisibleToUser
        // Callbacks fire only after notifyCreatedView has set created. Before that, only showed is
        // recorded.
        if (isVisibleToUser && created) {
            if (should) {
                onResolve()
                should = false
            } else {
                onShown()
            }
        } else if (created && !isVisibleToUser) {
            onHide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flags so that a recreated instance gets onResolve again on its next visible,
        // created state.
        should = true
        showed = false
        created = false
    }

    /**
     * 加载/渲染子视图,告诉Fragment已经准备好了可以执行数据加载逻辑
     */
    fun notifyCreatedView() {
        // Nothing in this class calls notifyCreatedView. A subclass must call it, or no visibility
        // callback ever fires.
        created = true
        if (showed && should) {
            onResolve()
            should = false
        }
    }

    /**
     * 初始化ViewModel和观察者
     */
    open fun setViewModelAndObserver(){

    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    open fun initData() {
    }

    /**
     * 当前Fragment显示时执行一次，进行数据初始化
     */
    open fun onResolve() {}

    /**
     * 当前Fragment再次显示时执行
     */
    open fun onShown() {}

    /**
     * 当前Fragment隐藏时执行
     */
    open fun onHide() {}

    /**
     * 复制字符串
     */
    protected fun copy(text: String, label: String = "mitetra"){
        // Puts a plain-text clip under the given label on the host's clipboard, then shows the
        // copied toast.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        DialogUtils.toast(requireContext(), R.string.global_copied)
    }
}
