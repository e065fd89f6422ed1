/*
 * Passes each broadcast it receives to a callback that takes no arguments, without reading the
 * intent's contents.
 */
package com.mitetra.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationBroadcast : BroadcastReceiver() {
    private var onSummaryListener: (() -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends delivery without calling the callback.
        context ?: return
        intent ?: return

        onSummaryListener?.let { cb ->
            cb()
        }
    }

    fun setOnSummaryListener(listener: () -> Unit) {
        this.onSummaryListener = listener
    }
}
