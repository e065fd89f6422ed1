/*
 * Draws a banner page indicator as a row of small rounded bars, with the bar for the current page
 * wider and in the primary color. Measuring and drawing both read the page count and current
 * position from the base indicator's config. With one page or fewer, both stop early.
 */
package com.mitetra.app.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.mitetra.app.R
import com.mitetra.app.utils.CommonUtils
import com.youth.banner.indicator.BaseIndicator

class AppsBannerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : BaseIndicator(context, attrs, defStyleAttr) {

    init {
        mPaint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = CommonUtils.dp2px(context, 10.0F).toFloat()
        val height = CommonUtils.dp2px(context, 4.0F).toInt()
        val indicatorSize: Int = config.indicatorSize
        // With one page or fewer, the size chosen by the base measure is kept.
        if (indicatorSize <= 1) {
            return
        }
        setMeasuredDimension((indicatorSize * width).toInt(), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // do custom draw here
        val indicatorSize: Int = config.indicatorSize
        if (indicatorSize <= 1) {
            return
        }
        val width = CommonUtils.dp2px(context, 4.0F).toFloat()
        val widthSelect = CommonUtils.dp2px(context, 10.0F).toFloat()
        val space = CommonUtils.dp2px(context, 5.0F)

        for (i in 0 until indicatorSize) {
            var left = 0f
            if (i == 0) {
                left = 0f
            } else if (i > config.currentPosition) {
                left = i * width + (i * space) + widthSelect - width
            } else if (i <= config.currentPosition) {
                left = (width + space) * i
            }

            if (i == config.currentPosition) {
                // One Paint draws both states, so its color is set again before every bar.
                mPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
                canvas.drawRoundRect(
                    RectF(left, 0F, left + widthSelect, width), width, width, mPaint
                )
            } else {
                mPaint.color = ContextCompat.getColor(context, R.color.colorBtnDisabled)
                canvas.drawRoundRect(
                    RectF(left, 0F, left + width, width), width, width, mPaint
                )
            }

        }
    }

}
