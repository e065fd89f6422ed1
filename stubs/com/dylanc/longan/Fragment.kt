// Stand-in for the Fragment helpers of the Longan utility library (com.dylanc.longan), which no registry
// serves: arguments, withArguments, applicationViewModels (of a fragment or an activity), getCompatColor and
// viewLifecycleScope, as the app calls them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package com.dylanc.longan

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import kotlin.properties.ReadOnlyProperty

/** Sets the pairs as the fragment's arguments and returns the fragment. */
fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, *>): T = apply { arguments = bundleOf(*pairs) }

/** The argument [key], or the property's name when no key is given; null when it is absent. */
fun <T> Fragment.arguments(key: String? = null): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { thisRef, property -> thisRef.arguments?.get(key ?: property.name) as T? }

/** The argument [key], or [default] when it is absent. */
fun <T> Fragment.arguments(key: String, default: T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ -> thisRef.arguments?.get(key) as T? ?: default }

/** The argument [key] (the property's name when no key is given), which must be there. */
fun <T> Fragment.safeArguments(key: String? = null): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, property ->
        val name = key ?: property.name
        thisRef.arguments?.get(name) as T? ?: throw IllegalArgumentException("No argument \"$name\" in $thisRef")
    }

/** View models kept for the life of the process, shared by every fragment that asks for the same class. */
@PublishedApi
internal val applicationViewModelStore = ViewModelStore()

inline fun <reified VM : ViewModel> Fragment.applicationViewModels(): Lazy<VM> = lazy {
    val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    ViewModelProvider(applicationViewModelStore, factory)[VM::class.java]
}

inline fun <reified VM : ViewModel> ComponentActivity.applicationViewModels(): Lazy<VM> = lazy {
    val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    ViewModelProvider(applicationViewModelStore, factory)[VM::class.java]
}

fun Fragment.getCompatColor(id: Int): Int = ContextCompat.getColor(requireContext(), id)

val Fragment.viewLifecycleScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope
