/*
 * Answers one yes-or-no question about connectivity from the system's view of the current default
 * network, without sending any request.
 */
package com.mitetra.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetWorkUtils {

    /**
     * True when the active network offers internet access. Needs ACCESS_NETWORK_STATE.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // No active network, or one with no capabilities reported, counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
