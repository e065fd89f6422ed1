// Stand-in for UmengMessageHandler of the push and analytics SDK (com.umeng), which no registry serves: asked for
// the notification of each message handed to PushAgent; by default there is none.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
