/*
 * Logs the string extra named key from each received intent; a missing extra or a null intent logs
 * the text null.
 */
package com.mitetra.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.mitetra.app.utils.CommonUtils

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val key = intent?.getStringExtra("key")
        CommonUtils.log(key.toString())
    }
}
