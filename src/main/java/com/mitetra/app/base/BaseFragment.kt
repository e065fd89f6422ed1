/*
 * Gives fragments a base that inflates a layout from getLayoutResId and then runs initView and
 * initData. It has the same visibility flags as the binding variant. showed records the last hint,
 * created is set by notifyCreatedView, and should stays true until onResolve has run once. It has
 * no view-model hook and no binding.
 */
package com.mitetra.app.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dylanc.longan.applicationViewModels
import com.mitetra.app.R
import com.mitetra.app.event.SharedViewModel
import com.mitetra.app.utils.DialogUtils

@Deprecated("use BaseBindingFragment")
abstract class BaseFragment : Fragment() {
    val sharedViewModel: SharedViewModel by applicationViewModels()
    private var showed = false
    private var created = false
    private var should = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, and the fragment manager
        // adds it afterwards.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs before initData, so data loading can rely on the views already being set
        // up.
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun getLayoutResId(): Int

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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        showed = isVisibleToUser
        // If the hint comes before notifyCreatedView, only showed is stored. The first load is
        // then left for notifyCreatedView.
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
        // Clears the state so that the next creation starts again with a single onResolve.
        should = true
        showed = false
        created = false
    }

    /**
     * 加载/渲染子视图,告诉Fragment已经准备好了可以执行数据加载逻辑
     */
    fun notifyCreatedView() {
        // Subclasses must call this once their views are ready. If the fragment is already
        // visible, the first onResolve runs here.
        created = true
        if (showed && should) {
            onResolve()
            should = false
        }
    }

    /**
     * 复制字符串
     */
    protected fun copy(text: String, label: String = "mitetra"){
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        DialogUtils.toast(context!!, R.string.global_copied)
    }
}
