/*
 * Provides a spacer whose inner view is as tall as the status bar. The one constructor inflates
 * block_status_space, then reads the colour attribute and runs initView, which looks up
 * statusBarSpaceView, so inflating must come first. A colour of white or 0 gives a transparent
 * spacer, and any other colour is applied as is. setBackground later changes the colour from a
 * colour resource and sets the alpha.
 */
package com.mitetra.app.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mitetra.app.R
import com.mitetra.app.utils.CommonUtils

class StatusSpaceView : LinearLayout {

    private lateinit var statusBarSpaceView: View
    private var background: Int? = 0
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.block_status_space, this)
    }

    private fun getStyle(context: Context, attrs: AttributeSet) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusSpaceView)
        // Index 0 is the first attribute of the StatusSpaceView styleable; when it is missing the
        // default white is later turned into transparent.
        background = ta.getColor(
            0,
            android.graphics.Color.WHITE
        )

        // The colour is already copied into background, so recycling before initView is fine.
        ta.recycle()
        initView()
    }

    private fun initView() {
        statusBarSpaceView = findViewById<View>(R.id.statusBarSpaceView)
        // toInt drops any fraction, so a height of 24.7 becomes 24.
        statusBarSpaceView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            CommonUtils.getStatusBarHeight(context).toInt()
        )

        if(background == android.graphics.Color.WHITE || background == 0) {
            statusBarSpaceView.setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.colorTransparent,
                    null
                )
            )
        } else {
            statusBarSpaceView.setBackgroundColor(background!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        getStyle(context, attrs)
    }

    /**
     * A resId of -1 keeps the current colour and only changes alpha, for example 0.5 becomes 0.5f.
     */
    fun setBackground(resId: Int = -1, alpha: Double = 1.0) {
        if(context != null){
            if (resId != -1) {
                statusBarSpaceView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        resId
                    )
                )
            }
            statusBarSpaceView.alpha = alpha.toFloat()
        }
    }
}
