// Stand-in for FragmentBindingProperty of the ViewBinding helper library (com.dylanc.viewbinding), which no
// registry serves: the binding is inflated on first read, from the fragment's context, so a dialog fragment
// can read it in onCreateDialog, before any view exists.
package com.dylanc.viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingProperty<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {
    /**
     * The binding is kept for the fragment's whole life and never cleared here, unlike the
     * library, which binds the fragment's existing view.
     */
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB =
        binding ?: clazz.cast(
            clazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, LayoutInflater.from(thisRef.requireContext()))
        )!!.also { binding = it }
}
