/*
 * Shows one zoomable still-image page and reports a long vertical drag, made while fully zoomed
 * out, to its leave listener.
 */
package com.fenmetro.hmage.browser

import android.content.Context
import android.view.MotionEvent

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.fenmetro.hmage.Hmager

/**
 * One full-screen page of the image viewer for a still image: a zoomable SubsamplingScaleImageView
 * filled through Hmager.loadImage (snapshot first, then the image). Unzoomed, a vertical drag longer
 * than a quarter of the height reports a leave (distance, downwards).
 */
class HmageBrowserSSIV(context: Context) : SubsamplingScaleImageView(context) {
    private var onLeaveListener: ((top: Float, bottom: Boolean) -> Unit)? = null
    private var downY = 0f

    fun setSrc(src: String, snap: String) {
        // snap goes in as the thumb, this view as the target, with placeholder 0.
        Hmager.loadImage?.invoke(context, snap, src, 0, this)
    }

    fun setOnLeaveListener(listener: ((top: Float, bottom: Boolean) -> Unit)?) {
        onLeaveListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) downY = event.rawY
        // The scale check lets a drag on a zoomed image pan it instead. With height 1200 the limit
        // is 300, so rawY 400 to 760 reports (360, true).
        if (event.action == MotionEvent.ACTION_UP && scale <= minScale && Math.abs(event.rawY - downY) > height / 4) {
            onLeaveListener?.invoke(event.rawY - downY, event.rawY > downY)
            // Returning true keeps SubsamplingScaleImageView from also handling this release.
            return true
        }
        return super.onTouchEvent(event)
    }
}
