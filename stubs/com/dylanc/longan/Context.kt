// Stand-in for the Context, Activity and View helpers of the Longan utility library (com.dylanc.longan), which
// no registry serves: startActivity<T>, getDimension, intentExtras and addStatusBarHeightToMarginTop, as the
// app calls them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package com.dylanc.longan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

/** Starts activity [T] with the pairs as extras; outside an activity it needs a new task. */
inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, *>) {
    val intent = Intent(this, T::class.java).putExtras(bundleOf(*pairs))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.getDimension(id: Int): Float = resources.getDimension(id)

@JvmName("getDimensionOf")
fun getDimension(context: Context, id: Int): Float = context.resources.getDimension(id)

/** The intent extra [name], null when it is absent. */
fun <T> Activity.intentExtras(name: String): Lazy<T?> = lazy { intent.extras?.get(name) as T? }

/** The intent extra [name], or [default] when it is absent. */
fun <T> Activity.intentExtras(name: String, default: T): Lazy<T> = lazy { intent.extras?.get(name) as T? ?: default }

/** Moves the view down by the status bar's height, for layouts drawn under the status bar. */
fun View.addStatusBarHeightToMarginTop() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin += resources.getDimensionPixelSize(id)
    layoutParams = params
}
