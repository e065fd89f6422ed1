/*
 * Handles Firebase Cloud Messaging callbacks. A new token is saved to shared preferences and the
 * all-registered flag is cleared. Every stored wallet is then rewritten with registerStatus 0 on a
 * background coroutine. An incoming message with a notification part is shown as a local
 * notification. Data-only messages are just logged.
 */
package com.mitetra.app.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.NotificationUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        CommonUtils.log("new firebaseToken $token")
        SharedPrefUtils.setString("deviceToken", token)
        // Cleared together with each wallet's registerStatus, so every wallet counts as
        // unregistered for the new token.
        SharedPrefUtils.setBoolean("walletAllRegister", false)
        GlobalScope.launch {
            val db = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
            val wallets = db?.neoWalletDao()?.getAll()
            // Returns without changes when the database or the wallet list is unavailable.
            if(db == null || wallets == null) return@launch
            wallets.forEach {
                it.registerStatus = 0
                // Each wallet is written back one at a time through insertAll, with its reset
                // status.
                db.neoWalletDao().insertAll(it)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        CommonUtils.log("From: ${remoteMessage.from}")
        CommonUtils.log("Message data payload: ${remoteMessage.data}")

        // Only the notification part is shown; a missing title or body becomes an empty string.
        remoteMessage.notification?.let {
            CommonUtils.log("Message Notification Body: ${it.body}")
            NotificationUtils.common(applicationContext, it.title ?: "", it.body ?: "")
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

}
