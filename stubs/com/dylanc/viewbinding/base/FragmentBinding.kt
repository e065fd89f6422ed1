// Stand-in for FragmentBinding and FragmentBindingDelegate of the ViewBinding helper library
// (com.dylanc.viewbinding.base), which no registry serves: the delegate inflates the binding class that the
// fragment's class names as a type argument, and gives a data binding the view's lifecycle.
@file:Suppress("UNCHECKED_CAST")

package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = _binding ?: throw IllegalStateException("The binding is used before the view is created")

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = bindingClass(javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val created = inflate.invoke(null, inflater, container, false) as VB
        // data-bound LiveData refreshes the views only with a lifecycle owner
        if (created is ViewDataBinding) created.lifecycleOwner = viewLifecycleOwner
        // The binding is never set back to null here, so after the view is destroyed it still
        // holds the old views; the library clears it when the view lifecycle is destroyed.
        _binding = created
        return created.root
    }

    /** The first ViewBinding class given as a type argument, from the fragment's class up its superclasses. */
    private fun bindingClass(fragmentClass: Class<*>): Class<*> {
        var cls: Class<*>? = fragmentClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on $fragmentClass")
    }
}
