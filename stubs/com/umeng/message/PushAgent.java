// Stand-in for PushAgent of the push and analytics SDK (com.umeng), which no registry serves. The push service is
// not rebuilt: register answers with this install's device token (made once and kept in SharedPreferences), and
// the messages handed to onMessage and onNotificationClick go to the handlers the app has set.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.umeng.message.api.UPushRegisterCallback;
import com.mitetra.app.utils.NotificationUtils;
import com.umeng.message.entity.UMessage;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent per application. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
    }

    public void register(UPushRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        // Always onSuccess and never onFailure, unlike the SDK, whose registration with its push
        // server can fail.
        callback.onSuccess(token);
    }

    /**
     * A message arrives: the message handler's notification is shown, or, where it makes none, the
     * default one of the message's title and text.
     */
    public void onMessage(UMessage msg) {
        Notification notification = messageHandler.getNotification(context, msg);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(msg.hashCode(), notification);
        } else {
            NotificationUtils.INSTANCE.common(context, msg.title, msg.text);
        }
    }

    /** The notification of a message is tapped. */
    public void onNotificationClick(UMessage msg) {
        notificationClickHandler.handleClick(context, msg);
    }
}
