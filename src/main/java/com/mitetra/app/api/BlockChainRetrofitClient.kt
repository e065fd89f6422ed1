/*
 * Provides the wallet backend's two service proxies, built over the same client and the same base
 * URL.
 */
package com.mitetra.app.api

import okhttp3.OkHttpClient

/**
 * The client of the wallet backend. Its base URL is the system property mitetra.api.url when set
 * (e.g. a server on this machine), else the backend's own address; it is read on each use.
 */
object BlockChainRetrofitClient : BaseRetrofitClient() {

    private const val API_URL = "https://api.wallet.example"

    val service: BlockChainService
        get() = getService(BlockChainService::class.java, baseUrl())

    val assetService: AssetService
        get() = getService(AssetService::class.java, baseUrl())

    /**
     * getProperty returns API_URL when the property is unset. Each getter calls this again, so a
     * change applies to the next proxy it builds.
     */
    private fun baseUrl(): String = System.getProperty("mitetra.api.url", API_URL)

    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }
}
