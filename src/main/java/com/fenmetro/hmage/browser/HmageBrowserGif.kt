/*
 * Shows one GIF page and reports a long vertical drag to its leave listener, giving the distance
 * and whether it went down.
 */
package com.fenmetro.hmage.browser

import android.content.Context
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.fenmetro.hmage.Hmager

/**
 * One full-screen page of the image viewer for a GIF, loaded through Hmager.setGif. A vertical
 * drag longer than a quarter of the height reports a leave (distance, downwards).
 */
class HmageBrowserGif(context: Context) : AppCompatImageView(context) {
    private var onLeaveListener: ((top: Float, bottom: Boolean) -> Unit)? = null
    private var downY = 0f
    /** When set, a long press is taken without reaching the pager's long-click listener. */
    var ignoreLong = false

    /**
     * snap is not used here. The GIF loads straight from src with placeholder 0.
     */
    fun setSrc(src: String, snap: String) {
        Hmager.setGif?.invoke(context, this, src, 0)
    }

    fun setOnLeaveListener(listener: ((top: Float, bottom: Boolean) -> Unit)?) {
        onLeaveListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) downY = event.rawY
        // height / 4 is integer division: a height of 1000 gives 250, so a 300 px drag either way
        // counts and a 200 px drag does not.
        if (event.action == MotionEvent.ACTION_UP && Math.abs(event.rawY - downY) > height / 4) {
            onLeaveListener?.invoke(event.rawY - downY, event.rawY > downY)
            // The up event is consumed, so super never handles the end of that drag.
            return true
        }
        return super.onTouchEvent(event)
    }
}
