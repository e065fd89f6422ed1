/*
 * Every notice goes through builder, which makes sure the channel exists before building, so
 * callers need no setup step. common posts a one-off notice under a new id each time. progress
 * keeps rewriting a single notice under PROGRESS_ID, and common removes that id, so a download's
 * progress bar gives way to its result notice.
 */
package com.mitetra.app.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Posts the app's notices on one channel, with the app icon as the small icon.
 */
object NotificationUtils {

    private const val CHANNEL_ID = "mitetra"
    private const val PROGRESS_ID = 1

    private fun builder(context: Context): NotificationCompat.Builder {
        // Channels exist only from Android O; on older versions the channel id given to the
        // builder is ignored. Creating a channel under an id that already exists leaves that
        // channel in place, so doing it on every call is harmless. The channel is named after the
        // app label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.applicationInfo.loadLabel(context.packageManager),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
    }

    fun common(context: Context, @StringRes title: Int, @StringRes content: Int) {
        common(context, context.getString(title), context.getString(content))
    }

    /**
     * Each notice gets its own id, so it does not replace an earlier one. It also removes the
     * progress notice, since a notice ends a download either way.
     */
    @SuppressLint("MissingPermission")
    fun common(context: Context, title: String, content: String) {
        val notification = builder(context)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .build()
        val manager = NotificationManagerCompat.from(context)
        manager.cancel(PROGRESS_ID)
        // The id is the current time in milliseconds narrowed to an Int.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    /**
     * One notice updated in place; it stays while progress is below 100 and alerts only once.
     */
    @SuppressLint("MissingPermission")
    fun progress(context: Context, @StringRes title: Int, progress: Int) {
        val notification = builder(context)
            .setContentTitle(context.getString(title))
            .setContentText("$progress%")
            .setProgress(100, progress, false)
            .setOnlyAlertOnce(true)
            .setOngoing(progress < 100)
            .setAutoCancel(progress >= 100)
            .build()
        // Reusing one id makes each call replace the last, so 10% and then 40% show as a single
        // notice, and setOnlyAlertOnce keeps the updates silent.
        NotificationManagerCompat.from(context).notify(PROGRESS_ID, notification)
    }
}
