/*
 * Tests of the push handling that BaseApplication sets up through PushAgent, and of
 * MyFirebaseMessagingService. message() wraps a custom JSON string in a UMessage, and the
 * push_type inside that JSON decides what is shown and what a tap opens. Incoming messages must
 * post a notification and broadcast news_count_update, and tapped messages must start the matching
 * activity. A new FCM token must be stored and must reset the registration of every saved wallet,
 * and an FCM notification message must be shown as a notification.
 */
package com.mitetra.app.pages.messages

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.transaction.NeoTransactionDetailActivity
import com.mitetra.app.pages.useTestWallet
import com.mitetra.app.pages.waitUntil
import com.mitetra.app.services.MyFirebaseMessagingService
import com.mitetra.app.utils.SharedPrefUtils
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push set-up of the shipped flavour (BaseApplication with the push SDK stand-in), and FCM's service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app: BaseApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use asks PushAgent for the instance tied to the application.
     */
    private val push get() = PushAgent.getInstance(app)


    private fun message(custom: String?) = UMessage().apply { this.custom = custom }

    @Test
    fun aMessageHandedInIsShownAndRefreshesTheUnreadCount() {
        // The device token is already saved before any test code runs, which shows that push
        // registration happens at application start.
        assertTrue(SharedPrefUtils.getString("deviceToken").isNotEmpty())
        push.onMessage(message("{\"push_type\":\"system_info\"}"))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "news_count_update" })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification has been posted for the handed-in message.
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun aTappedTransferOpensItsTransaction() {
        // In this payload, txid, chain "neo3" and asset_type "nft" must become the extras txHash,
        // chainType Neo3 and isNFT true.
        push.onNotificationClick(message(
            "{\"push_type\":\"transfer\",\"txid\":\"0xabc\",\"asset_id\":\"0xd2a4\",\"symbol\":\"GAS\",\"chain\":\"neo3\",\"asset_type\":\"nft\"}"
        ))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NeoTransactionDetailActivity::class.java.name, started.component!!.className)
        assertEquals("0xabc", started.getStringExtra("txHash"))
        assertEquals(WalletTypeEnum.Neo3.name, started.getStringExtra("chainType"))
        assertTrue(started.getBooleanExtra("isNFT", false))
    }

    @Test
    fun aTappedSystemNoticeOpensTheSystemTabAndOthersOpenNothing() {
        push.onNotificationClick(message("{\"push_type\":\"system_info\"}").apply { afterOpen = "go_custom" })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MessageCenterActivity::class.java.name, started.component!!.className)
        // A system notice opens the message centre on type 1, which MessageCenterTest uses as the
        // system tab.
        assertEquals(1, started.getIntExtra("type", 0))
        // A null, empty, typeless or unknown custom field must open nothing; the custom value is
        // also the assertion message, so a failure names its case.
        for (custom in listOf(null, "", "{\"push_type\":\"\"}", "{\"push_type\":\"promo\"}")) {
            push.onNotificationClick(message(custom))
            assertNull(custom, shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun firebaseNewTokenAsksEveryWalletToRegisterAgainAndMessagesAreShown() {
        val address = useTestWallet()
        // Set to true first, so that the reset to false after the new token can be seen.
        SharedPrefUtils.setBoolean("walletAllRegister", true)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token")
        assertEquals("fcm-token", SharedPrefUtils.getString("deviceToken"))
        // The default of true means a missing key would also fail the check.
        assertFalse(SharedPrefUtils.getBoolean("walletAllRegister", true))
        val dao = MiteTraDatabase.getInstance(app).neoWalletDao()
        // The DAO is queried inside runBlocking on Dispatchers.IO, off the main thread; a
        // registerStatus of 0 shows the wallet's registration was reset.
        waitUntil("registration reset") { runBlocking(Dispatchers.IO) { dao.get(address)!!.registerStatus } == 0 }

        // The bundle uses FCM's keys for a notification's title and body, as a message arriving
        // from FCM would carry them.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Received")
            putString("gcm.notification.body", "1 GAS")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        // The notification's title is taken from gcm.notification.title.
        assertEquals("Received", shadowOf(shown).contentTitle)
    }
}
