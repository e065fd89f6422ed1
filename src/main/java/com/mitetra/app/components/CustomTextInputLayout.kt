/*
 * Clears the color filter that TextInputLayout puts on its edit text's background, both after
 * drawable state changes and after an error is set.
 */
package com.mitetra.app.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout : TextInputLayout {
    /**
     * The constructors chain down to the three-argument form, which XML inflation uses.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // 清除背景色彩滤镜
        clearEditTextColorfilter()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        clearEditTextColorfilter()
    }

    private fun clearEditTextColorfilter() {
        val editText = editText
        // editText is null until a child EditText has been added.
        if (editText != null) {
            val background = editText.background
            background.clearColorFilter()
        }
    }

}
