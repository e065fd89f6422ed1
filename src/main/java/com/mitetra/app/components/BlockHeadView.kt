/*
 * Header bar view with a back button, a title and a tappable text on the right. The constructor
 * inflates the block_head layout into this LinearLayout and applies the stored title, end text,
 * background and title color. It then wires the two click handlers. Setters change the texts
 * afterwards and replace the callbacks, which are read at click time, so callbacks may be set
 * after construction.
 */
package com.mitetra.app.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.mitetra.app.R

class BlockHeadView : LinearLayout {

    private lateinit var boxCL: ConstraintLayout
    private lateinit var backTV: TextView
    private lateinit var titleTV: TextView
    private lateinit var endTV: TextView

    /**
     * 0 means a transparent background; any other value is used directly as a color int.
     */
    private var background: Int? = 0

    private var endListener: (() -> Unit)? = null
    private var backListener: (() -> Unit)? = null
    /**
     * -100 marks that no title color was given; only a different value recolors the title and sets
     * the back icon.
     */
    private var titleColor = -100
    private var titleString = ""
    private var endString = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        getStyle(context, attrs)
    }

    private fun init(context: Context) {
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.block_head, this)

        boxCL = findViewById(R.id.headBox)
        backTV = findViewById(R.id.headBackTV)
        titleTV = findViewById(R.id.headTitleTV)
        endTV = findViewById(R.id.headEndTV)
    }

    private fun getStyle(context: Context, attrs: AttributeSet?) {
        initView()
        initListener()
    }

    private fun initView() {
        titleTV.text = titleString
        endTV.text = endString

        when (this.background) {
            0 -> {
                this.context?.let {
                    boxCL.setBackgroundColor(ResourcesCompat.getColor(it.resources, R.color.colorTransparent, null))
                }
            }
            else -> {
                boxCL.setBackgroundColor(this.background!!)
            }
        }

        if (titleColor != -100) {
            titleTV.setTextColor(titleColor)
            backTV.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_back), null, null, null)
        }

    }

    private fun initListener() {
        backTV.setOnClickListener {
            // Without a back callback, a tap finishes the host, which requires the view's context
            // to be an Activity.
            if (backListener != null) {
                backListener!!()
            } else {
                (context as Activity).finish()
            }

        }

        endTV.setOnClickListener {
            // Taps on the end text do nothing until setEndListener is called.
            endListener?.let {
                it()
            }
        }
    }


    /**
     * 动态修改标题
     *
     * @param {String} str
     */
    fun setTitle(str: String = "") {
        titleTV.text = str
    }

    /**
     * 动态修改头部右边文字
     *
     * @param {String} str
     */
    fun setEndString(str: String = "") {
        endTV.text = str
    }

    /**
     * 右边回调
     *
     * @param {(() -> Unit)?}
     */
    fun setEndListener(listener: () -> Unit) {
        endListener = listener
    }

    /**
     * 左边回调
     *
     * @param {(() -> Unit)?}
     */
    fun setBack(listener: () -> Unit) {
        backListener = listener
    }

    /**
     * 动态修改后退的提示类型
     *
     * @param {String} str
     */
    fun setBackText(str: String = "") {
        backTV.text = str
    }

}
