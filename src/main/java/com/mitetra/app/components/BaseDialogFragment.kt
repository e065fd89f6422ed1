/*
 * Base for dialog fragments that build their view binding by reflection from the subclass's
 * generic argument. Window settings are applied when the dialog is created. Open hooks run at the
 * end of onCreate, onCreateDialog, onViewCreated and onStart.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

import com.mitetra.app.R

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * The DialogFragment Base
 */
abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var mBinding: VB

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, 0)

        afterOnCreate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window gets full width, wrapped height, a transparent background and cleared system
        // UI flags. Its dim amount comes from getDimAmount, which defaults to 0.35.
        dialog.window?.also { window ->
            window.setDimAmount(getDimAmount())
            window.setBackgroundDrawableResource(R.color.colorTransparent)
            window.decorView?.systemUiVisibility = 0
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        afterOnCreateDialog()

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(getLayoutResId(), null)

        // ViewBinding: call the static inflate of the generic binding class
        val superClass = javaClass.genericSuperclass
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // BaseDialogFragment directly with a concrete binding class. That class's static
        // inflate(LayoutInflater, ViewGroup, boolean) is looked up and called with attachToParent
        // false.
        var method: Method? = ((superClass as ParameterizedType).actualTypeArguments[0] as Class<*>)
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
        // The binding is inflated with the fragment's own layoutInflater and the given container,
        // without being attached to it.
        var binding = method?.invoke(null, layoutInflater, container, false) as VB
        mBinding = binding

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        afterOnViewCreated()
    }

    override fun onStart() {
        super.onStart()

        afterOnStart()
    }

    //
    // Callback
    //

    open fun afterOnCreate() {}

    open fun afterOnCreateDialog() {}

    open fun afterOnViewCreated() {}

    open fun afterOnStart() {}

    //
    // Option
    //

    open fun isMatchParent(): Boolean = false

    open fun getDimAmount(): Float = 0.35f

}
