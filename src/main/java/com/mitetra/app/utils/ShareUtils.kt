/*
 * Holds one IWXAPI for the whole process, created by initWx or on the first share, and sends
 * images through it. wechatImg attaches the full bitmap and a thumbnail 150 pixels wide, picks the
 * scene and reports whether sendReq handed the request over. The outcome of the share arrives
 * later, outside this object.
 */
package com.mitetra.app.utils

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares through the WeChat SDK. WeChat answers the request in wxapi.WXEntryActivity.
 */
object ShareUtils {

    /**
     * The WeChat open-platform app id; a placeholder until the app is registered there.
     */
    const val WX_APP_ID = "wx0000000000000000"

    private const val THUMB_SIZE = 150

    private var api: IWXAPI? = null

    fun initWx(app: Application) {
        // registerApp runs once here, right after the API is created and before any request is
        // sent.
        api = WXAPIFactory.createWXAPI(app, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    }

    /**
     * scene 0 sends to a chat, 1 to moments. The callback gets whether the request was handed to
     * WeChat: false without a bitmap or when WeChat is not installed.
     */
    fun wechatImg(context: Context, bmp: Bitmap?, scene: Int, callback: (Boolean) -> Unit) {
        // Lazy setup lets a share work even when initWx was never called; the application context
        // keeps the API from holding on to an activity.
        if (api == null) initWx(context.applicationContext as Application)
        val wx = api
        if (bmp == null || wx == null || !wx.isWXAppInstalled) {
            callback.invoke(false)
            return
        }
        val message = WXMediaMessage(WXImageObject(bmp))
        // WeChat rejects large thumbnails, so a small scaled copy is sent as the preview.
        val thumbHeight = THUMB_SIZE * bmp.height / bmp.width.coerceAtLeast(1)
        val thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, thumbHeight.coerceAtLeast(1), true)
        message.setThumbImage(thumb)
        val req = SendMessageToWX.Req().apply {
            // A time-based transaction string tags the request, and WeChat returns it with its
            // response so the two can be matched.
            transaction = "img${System.currentTimeMillis()}"
            this.message = message
            // Any scene other than 1 goes to a chat.
            this.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        callback.invoke(wx.sendReq(req))
    }
}
