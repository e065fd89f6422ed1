// Stand-in for OppoRegister of the vendor push channels (org.android.agoo), which no registry serves. The vendor
// channel is not rebuilt: register lets the app's code run and does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    private OppoRegister() {}

    /**
     * The body is empty, unlike the library's register, which signs the device up with the
     * vendor's push service; here appKey and appSecret are ignored.
     */
    public static void register(Context context, String appKey, String appSecret) {}
}
