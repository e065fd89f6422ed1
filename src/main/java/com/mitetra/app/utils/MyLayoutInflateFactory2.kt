/*
 * Lets the AppCompat delegate build each inflated view, then gives every resulting TextView,
 * including subclasses, a font loaded from assets. The font comes from the first attribute of the
 * mFontFamily styleable in the view's XML.
 */
package com.mitetra.app.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.mitetra.app.R

class MyLayoutInflateFactory2(
    private val layoutInflater: LayoutInflater,
    private val delegate: AppCompatDelegate
) : LayoutInflater.Factory2 {
    /**
     * A Factory2 inflater calls the four-argument overload, so this one only fills the interface
     * and creates nothing.
     */
    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return null
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {

        var view: View? = null
        if (1 == name.indexOf(".")) {
            view = layoutInflater.createView(name, null, attrs)
        }

        // createView() 协助类，手撸Activity源码中找到代码，内部需要使用mFactory进行createView 而mFactory赋值是经过delegate赋值的
        if (view == null) {
            // If the delegate also returns null, null is returned and the inflater builds the view
            // itself, so that view skips the font step below.
            view = delegate.createView(parent, name, context, attrs)
        }

        // view拦截处理
        if (view is TextView) {
            val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.mFontFamily)
            try {
                if (obtainStyledAttributes.hasValue(0)) {
                    val value = obtainStyledAttributes.getString(0)
                    // With no attribute the font is Medium. Any value outside "0" to "7" keeps
                    // Regular, and "0" and "3" both map to Regular.
                    var fontType = "NeverMind-Regular.ttf"
                    when (value) {
                        "0" -> {
                            fontType = "NeverMind-Regular.ttf"
                        }

                        "1" -> {
                            fontType = "NeverMind-Bold.ttf"
                        }

                        "2" -> {
                            fontType = "NeverMind-DemiBold.ttf"
                        }

                        "3" -> {
                            fontType = "NeverMind-Regular.ttf"
                        }

                        "4" -> {
                            fontType = "NeverMind-Thin.ttf"
                        }

                        "5" -> {
                            fontType = "NeverMind-ExtraLight.ttf"
                        }

                        "6" -> {
                            fontType = "NeverMind-Light.ttf"
                        }

                        "7" -> {
                            fontType = "NeverMind-Medium.ttf"
                        }

                    }
                    // A new Typeface is read from assets for each TextView. If reading fails, the
                    // exception is dropped and the view keeps its current typeface.
                    val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontType")
                    view.setTypeface(typeface)
                } else {
                    val typeface = Typeface.createFromAsset(context.assets, "fonts/NeverMind-Medium.ttf")
                    view.setTypeface(typeface)

                }
            } catch (e: Exception) {
            } finally {
                // The recycle sits in finally, so the typed array is released even when font
                // loading throws.
                obtainStyledAttributes.recycle()
            }
        }
        return view
    }
}
