/*
 * Sets up the whole process at start: it stores the application context in a companion property,
 * makes itself the default crash handler, starts Koin, then sets up WeChat sharing, push, the
 * image viewer hooks and the theme, in that order. The push path depends on the build flavor. The
 * "google" flavor saves a Firebase token under "deviceToken". Other flavors use Umeng, whose
 * register callback saves the token, marks every stored wallet as unregistered when the token
 * changes, and then registers the Mi and Oppo channels. Notification clicks go through
 * jumpMessage, which reads the custom JSON payload and picks a screen.
 */
package com.mitetra.app.base

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.multidex.MultiDexApplication

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.fenmetro.hmage.Hmager
import com.mitetra.app.BuildConfig
import com.mitetra.app.R
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.WelcomeActivity
import com.mitetra.app.pages.messages.MessageCenterActivity
import com.mitetra.app.pages.transaction.NeoTransactionDetailActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ShareUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * onCreate registers this class as the default uncaught-exception handler, so a crash on any
 * thread reaches uncaughtException below. Subclasses get the whole startup sequence by calling
 * super.onCreate().
 */
open class BaseApplication : MultiDexApplication(), Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * The notNull delegate throws IllegalStateException if this is read before onCreate
         * assigns it. The Umeng register callback reads it from a background coroutine to open the
         * database.
         */
        var CONTEXT: Context by Delegates.notNull<Context>()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup step, so every later step and callback can already read
        // CONTEXT.
        CONTEXT = applicationContext
        Thread.setDefaultUncaughtExceptionHandler(this)

        // 初始化Koin
        startKoin {
            androidContext(this@BaseApplication)
            modules(BaseAppModule.appModule)
        }

        // 初始化微信sdk
        ShareUtils.initWx(this)

        // 初始化消息推送
        if(BuildConfig.FLAVOR == "google") {
            initFirebaseMessage()
        } else {
            initUMC()
        }

        // 初始化图片预览
        initHmage()

        // 设置暗黑模式
        setDarkMode()

    }

    private fun setDarkMode() {
        // Falls back to "system" when no preference has been saved, so a fresh install follows the
        // device theme.
        val darkThemeMode = SharedPrefUtils.getString("darkThemeMode", "system")
        CommonUtils.setDarkMode(darkThemeMode)
    }

    /**
     * Logs the throwable, restarts from WelcomeActivity in a fresh task and then kills the current
     * process, so the app never stays in the state that threw.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // The full stack trace is logged as one string before the process is torn down below.
        CommonUtils.log(android.util.Log.getStackTraceString(e))

        val restartIntent = Intent(this, WelcomeActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK. The pair wipes the old back stack, so the
        // restart begins at WelcomeActivity alone. NEW_TASK is also required because the start
        // comes from the application context.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(restartIntent)
        android.os.Process.killProcess(android.os.Process.myPid())
    }



    private fun initFirebaseMessage() {
        FirebaseApp.initializeApp(this)
        // Fetching the token is asynchronous, so the listener runs some time after onCreate has
        // returned.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {task ->
            if (!task.isSuccessful) {
                CommonUtils.log("getInstanceId failed${task.exception}")
                return@addOnCompleteListener
            }

            // Get new Instance ID token
            val _token = task.result
            // A null result is saved as an empty string, so readers of "deviceToken" never get
            // null from this path.
            val token = _token ?: ""

            // The Umeng path uses the same key, so the rest of the app reads one preference
            // whatever the flavor.
            SharedPrefUtils.setString("deviceToken", token)
            CommonUtils.log("deviceToken $_token")
        }
    }

    private fun initUMC() {
        // The arguments are, in order: context, app key, channel name, device type and push
        // message secret.
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "MiteTra",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        val mPushAgent: PushAgent = PushAgent.getInstance(applicationContext)

        //设置通知点击处理
        mPushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context?, msg: UMessage?) {
                jumpMessage(msg)
                super.launchApp(context, msg)
            }

            override fun openUrl(context: Context?, msg: UMessage?) {
                jumpMessage(msg)
                super.openUrl(context, msg)
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                jumpMessage(msg)
                super.openActivity(context, msg)
            }

            override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
                jumpMessage(msg)
                super.dealWithCustomAction(context, msg)
            }
        })

        //设置消息回调接口
        mPushAgent.messageHandler = object : UmengMessageHandler() {

            //处理通知栏消息
            override fun getNotification(context: Context, msg: UMessage?): Notification? {
                // A "news_count_update" broadcast is sent for every incoming notification message,
                // so listeners can refresh unread counts. Null is the value handed back to the
                // library.
                val intent = Intent("news_count_update")
                sendBroadcast(intent)
                return null
            }
        }



        //注册推送服务 每次调用register都会回调该接口
        mPushAgent.register(object: UPushRegisterCallback{
            override fun onSuccess(deviceToken: String?) {
                // The reset runs only for a non-null token that differs from the stored one.
                // Example: stored "abc", callback "abc" means nothing is rewritten, but initPush
                // below still runs.
                if (deviceToken!=null && deviceToken != SharedPrefUtils.getString("deviceToken")) {
                    SharedPrefUtils.setString("deviceToken", deviceToken)
                    // This flag and each wallet's registerStatus are both cleared, so wallets are
                    // treated as not yet registered under the new token.
                    SharedPrefUtils.setBoolean("walletAllRegister", false)
                    // The database work runs in a coroutine to keep it off the callback's thread.
                    GlobalScope.launch {
                        val database = MiteTraDatabase.getInstance(CONTEXT)
                        val allWallet = database?.neoWalletDao()?.getAll()
                        if(allWallet != null) {
                            for(wallet in allWallet) {
                                // Each wallet is reset to status 0 and written back with
                                // insertAll. If the database or getAll yields null, no wallet is
                                // touched.
                                wallet.registerStatus = 0
                                database!!.neoWalletDao()
                                    .insertAll(wallet)

                            }
                        }
                    }
                }
                // Called on every successful register callback, whether or not the token changed.
                initPush()
            }

            override fun onFailure(code: String?, info: String?) {
            }
        })
    }

    /**
     * Both fields are logged before anything is checked. A null or blank custom returns early.
     * Malformed JSON makes the JSONObject constructor throw JSONException back into the click
     * handler.
     */
    private fun jumpMessage(msg: UMessage? = null) {
        CommonUtils.loge(msg?.custom ?: "", "umeng")
        CommonUtils.loge(msg?.extra.toString(), "umeng")
        if(msg?.custom.isNullOrBlank()) return
        val jsonObject = JSONObject(msg!!.custom)

        // optString returns "" for a missing key, so a payload without push_type ends at the blank
        // check below.
        val type = jsonObject.optString("push_type")
        val chain = jsonObject.optString("chain")

        if(type.isBlank()) return
        when(type) {
            "transfer" -> {
                val intent = Intent(this, NeoTransactionDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("txHash", jsonObject.optString("txid"))
                intent.putExtra("contract", jsonObject.optString("asset_id"))
                intent.putExtra("symbol", jsonObject.optString("symbol"))
                // Only the exact value "neo3" selects Neo3. Any other value, including a missing
                // chain (""), selects Neo2.
                intent.putExtra("chainType", if(chain=="neo3")WalletTypeEnum.Neo3.name else WalletTypeEnum.Neo2.name)
                // True only when asset_type is exactly "nft". A missing field gives "" and
                // therefore false.
                intent.putExtra("isNFT", jsonObject.optString("asset_type")=="nft")
                startActivity(intent)
            }
            "system_info" -> {
                // Any push_type other than "transfer" or "system_info" is ignored and opens
                // nothing.
                val intent = Intent(this, MessageCenterActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
    }

    private fun initPush() {
        // Runs from the Umeng success callback, so both vendor channels register again each time
        // that callback fires.
        MiPushRegistar.register(applicationContext, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY") // 初始化小米推送
        OppoRegister.register(this, "YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET")
    }

    private fun initHmage() {
        Hmager.debug = false
        Hmager.theme = R.style.MyHmage
        // The view arrives as Any. Only ImageView and SubsamplingScaleImageView are handled, and
        // any other type is silently skipped. The thumb URL loads as a thumbnail request next to
        // the full URL, and the same placeholder serves for both loading and error.
        Hmager.loadImage = {context: Context, thumb: String, url: String, placeholder: Int, view: Any ->
            try {
                if(view is ImageView) {
                    Glide.with(context)
                        .load(url)
                        .thumbnail(Glide.with(context).load(thumb))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(view)
                }
                // SubsamplingScaleImageView cannot take a Glide target directly, so the image is
                // fetched as a cached file and its uri is handed to the view for tiled decoding.
                if(view is SubsamplingScaleImageView) {
                    Glide.with(context)
                        .asFile()
                        .load(url)
                        .thumbnail(Glide.with(context).asFile().load(thumb))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(object : CustomTarget<File>() {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                val uri = Uri.fromFile(resource)
                                view.setImage(ImageSource.uri(uri))
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
            } catch (t: Throwable) {
                // This catch only sees errors thrown while building or starting the request. A
                // failed download shows the error placeholder instead of reaching here.
                CommonUtils.log("GlideError for $url")
            }

        }
        // The callback is invoked only from onResourceReady, so on a failed load it is never
        // called at all.
        Hmager.loadBitmap = {context: Context, url: String, placeholder: Int, callback: (Bitmap) -> Unit ->
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            callback(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            } catch (t: Throwable) {
                CommonUtils.log("GlideError for $url")
            }
        }
        // Hands the caller Glide's downloaded file for the URL rather than a decoded image.
        Hmager.loadFile = {context: Context, url: String, placeholder: Int, callback: (File) -> Unit ->
            try {
                Glide.with(context)
                    .asFile()
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(object : CustomTarget<File>() {
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            callback(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            } catch (t: Throwable) {
                CommonUtils.log("GlideError for $url")
            }
        }
        // The pair gives the target width first and height second. Example: Pair(200, 300) asks
        // Glide for a bitmap sized to 200×300 instead of the full source size.
        Hmager.loadLimitBitmap = {context: Context, url: String, placeholder: Int, size: Pair<Int, Int>, callback: (Bitmap) -> Unit ->
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(size.first, size.second)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            callback(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            } catch (t: Throwable) {
                CommonUtils.log("GlideError for $url")
            }

        }

        // Loads a square of size×size, center-cropped, fading in over duration milliseconds. There
        // is no placeholder while loading, only errorRes on failure.
        Hmager.setGridItem = {context: Context, imageView: ImageView, src: String, size: Int, duration: Int, errorRes: Int ->
            try {
                Glide.with(context)
                    .load(src)
                    .error(errorRes)
                    .transition(DrawableTransitionOptions.withCrossFade(duration))
                    .override(size, size)
                    .centerCrop()
                    .into(imageView)
            } catch(t: Throwable) {
                CommonUtils.log("GlideError for $src")
            }

        }

        // centerInside scales the image down to fit inside the view without cropping, and never
        // scales it up.
        Hmager.setGif = {context: Context, view: ImageView, url: String, placeholder: Int ->
            try {
                Glide.with(context)
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerInside()
                    .into(view)
            } catch (t: Throwable) {
                CommonUtils.log("GlideError for $url")
            }
        }

        // Pauses the requests of the RequestManager for this context, so loads stop until
        // resumeGlide is called with the same context.
        Hmager.pauseGlide = {context: Context ->
            Glide.with(context).pauseRequests()
        }
        Hmager.resumeGlide = {context: Context ->
            Glide.with(context).resumeRequests()
        }
    }

}
