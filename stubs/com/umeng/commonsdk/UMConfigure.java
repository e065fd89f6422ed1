// Stand-in for UMConfigure of the push and analytics SDK (com.umeng), which no registry serves. The service is
// not rebuilt: init only lets the app's start-up code run.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}
}
