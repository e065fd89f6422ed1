/*
 * Provides the Neo Legacy and N3 node proxies over one shared client.
 */
package com.mitetra.app.api.neo

import com.mitetra.app.api.BaseRetrofitClient
import okhttp3.OkHttpClient

/**
 * The clients of the Neo nodes. The node URLs are read on each use, since the RPC config replaces
 * them after start.
 */
object NeoRetrofitClient : BaseRetrofitClient() {

    /**
     * Every read builds a new proxy, so it uses the RPC address as it stands at that moment.
     */
    val service: NeoService
        get() = getService(NeoService::class.java, NeoService.MAIN_NET_RPC)

    val neo3Service: NeoService
        get() = getService(NeoService::class.java, NeoService.NEO3_MAIN_NET_RPC)

    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }
}
