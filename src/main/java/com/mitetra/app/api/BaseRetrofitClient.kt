/*
 * Builds one OkHttp client with fixed timeouts per subclass instance, and makes Retrofit service
 * proxies over it that use Gson for bodies.
 */
package com.mitetra.app.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One OkHttp client per subclass, built on first use after the subclass has added its parts in
 * handleBuilder; each service is a Retrofit proxy over it with Gson for the bodies.
 */
abstract class BaseRetrofitClient {

    companion object {
        /**
         * Seconds, applied alike to connect, read and write.
         */
        private const val TIME_OUT = 30L
    }

    /**
     * lazy runs handleBuilder exactly once, on the first getService call, so the subclass's
     * additions must be ready by then.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        handleBuilder(builder)
        builder.build()
    }

    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * A new Retrofit is built on every call, but all of them share the one client and its
     * connection pool.
     */
    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
