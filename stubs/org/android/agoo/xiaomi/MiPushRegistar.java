// Stand-in for MiPushRegistar of the vendor push channels (org.android.agoo), which no registry serves. The
// vendor channel is not rebuilt: register lets the app's code run and does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private MiPushRegistar() {}

    /**
     * The body is empty, unlike the library's register, which signs the device up with the
     * vendor's push service; here appId and appKey are ignored.
     */
    public static void register(Context context, String appId, String appKey) {}
}
