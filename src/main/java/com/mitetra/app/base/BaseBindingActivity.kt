/*
 * Gives each page activity its view binding, a base context passed through LocaleUtils, the
 * application-wide SharedViewModel and keyboard dismissal on outside taps. onCreate runs a fixed
 * sequence: inflate the binding, attach this activity as lifecycle owner for data-binding layouts,
 * set the content view, then call the three hooks subclasses fill in. binding is lateinit, so
 * reading it before onCreate has run, from a field initialiser or from attachBaseContext, throws.
 */
package com.mitetra.app.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.dylanc.longan.applicationViewModels
import com.mitetra.app.R
import com.mitetra.app.event.SharedViewModel
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.LocaleUtils
import java.lang.reflect.ParameterizedType

/**
 * The activity counterpart of BaseBindingFragment: the binding is inflated from the class's VB type
 * argument, then view models and observers, the views and the data are set up in that order.
 * With hasHideKeyboard, a touch outside the focused field hides the soft keyboard.
 */
abstract class BaseBindingActivity<VB : ViewBinding>(private val hasHideKeyboard: Boolean = true) : AppCompatActivity() {
    lateinit var binding: VB
        private set

    /**
     * Scoped to the application, so every fragment and activity using it shares one instance.
     */
    val sharedViewModel: SharedViewModel by applicationViewModels()

    override fun attachBaseContext(newBase: Context) {
        // Whatever context LocaleUtils.onAttach returns becomes the activity's base context, so
        // every resource this activity resolves goes through it.
        super.attachBaseContext(LocaleUtils.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
        // The hooks run after setContentView, so the views already exist; observers are registered
        // before initData, so data it loads reaches them.
        setViewModelAndObserver()
        initView()
        initData()
    }

    /**
     * Every page extends this class or BaseVBActivity directly, so VB is the first type argument
     * of the page's superclass.
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // A page that extends another concrete page has a plain Class as genericSuperclass, and
        // this cast throws. The binding class's static inflate(LayoutInflater) is then invoked
        // with a null receiver.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (hasHideKeyboard && ev.action == MotionEvent.ACTION_DOWN && KeyboardUtils.isSoftInputVisible(this)) {
            val focused = currentFocus
            val rect = Rect()
            // getGlobalVisibleRect gives screen coordinates, which match rawX and rawY. A focused
            // view that is not visible counts as outside, and with nothing focused the keyboard
            // stays up.
            if (focused != null && !(focused.getGlobalVisibleRect(rect) && rect.contains(ev.rawX.toInt(), ev.rawY.toInt()))) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 初始化ViewModel和观察者
     */
    open fun setViewModelAndObserver() {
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
     * Dark status-bar icons, for pages with a light header.
     */
    fun setStatusFontDark() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * uiMode also carries the UI type bits, so only the night bits are compared.
     */
    fun isNightMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * 复制字符串
     */
    protected fun copy(text: String, label: String = "mitetra") {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        DialogUtils.toast(this, R.string.global_copied)
    }
}
