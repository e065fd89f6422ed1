// Stand-in for UmengNotificationClickHandler of the push and analytics SDK (com.umeng), which no registry serves:
// a tapped notification goes to one of the methods below, by the message's afterOpen. The default actions are not
// rebuilt: each does nothing.
package com.umeng.message;

import android.content.Context;
import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    void handleClick(Context context, UMessage msg) {
        String afterOpen = msg.afterOpen == null ? "" : msg.afterOpen;
        switch (afterOpen) {
            case "go_url":
                openUrl(context, msg);
                break;
            case "go_activity":
                openActivity(context, msg);
                break;
            case "go_custom":
                dealWithCustomAction(context, msg);
                break;
            default:
                launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {}

    public void openUrl(Context context, UMessage msg) {}

    public void openActivity(Context context, UMessage msg) {}

    public void dealWithCustomAction(Context context, UMessage msg) {}
}
