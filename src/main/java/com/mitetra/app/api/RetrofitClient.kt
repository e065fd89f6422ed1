/*
 * Builds a singleton API client on top of BaseRetrofitClient. The ApiService is created lazily for
 * a fixed base URL, and handleBuilder gives the OkHttp client a disk cache, persisted cookies and
 * HttpInterceptor. On each request the interceptor checks connectivity, forces cached responses
 * when offline and adds fixed headers. It then turns any non-200 response into an IOException.
 * BaseApplication.CONTEXT must be set before the first request, because the cache directory, the
 * cookie store and the connectivity check all read it.
 */
package com.mitetra.app.api

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.utils.LocaleUtils
import com.mitetra.app.utils.NetWorkUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object RetrofitClient : BaseRetrofitClient() {

    val service: ApiService by lazy {
        getService(ApiService::class.java, "https://api.wallet.example")
    }


    /**
     * Lazy, so SharedPreferences are only touched on first use; cookies outlive app restarts and
     * are shared by every request from this client.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApplication.CONTEXT))
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        //设置缓存目录
        val cacheFile = File(BaseApplication.CONTEXT.cacheDir, "responses")
        // The cache limit is 1024 × 1024 × 50 = 52,428,800 bytes (50 MiB).
        val cache = Cache(cacheFile, 1024L * 1024 * 50)
        builder.cache(cache).cookieJar(cookieJar).addInterceptor(HttpInterceptor())
    }

    /**
     * 添加头部 设置缓存
     */
    private fun addHeader(request: Request, isCacheData: Boolean? = null): Request {
        // 动态判断是否本地有缓存
        val builder = when (isCacheData) {
            // true forces the network, false forces the cache, and null keeps the request's own
            // policy; the interceptor only ever passes false (offline) or null (online).
            true -> request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK)
            false -> request.newBuilder().cacheControl(CacheControl.FORCE_CACHE)
            else -> request.newBuilder()
        }
        return builder.addHeader("Wallet", "examplewallet")
            .addHeader("Accept-Language", LocaleUtils.getLocalString())
            .addHeader("Network","mainnet")
            .build()

    }

    /**
     * 网络拦截器
     */
    class HttpInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()

            val cacheControl = originRequest.cacheControl.toString()
            // 为请求添加 header
            val requestBuilder = if (!NetWorkUtils.isNetworkAvailable(BaseApplication.CONTEXT)) {// 根据网络状况来判断是否使用本地缓存数据
                addHeader(originRequest, false)
            } else {
                addHeader(originRequest)
            }

            // 进行请求，得到响应
            val response = chain.proceed(requestBuilder)

            if (!NetWorkUtils.isNetworkAvailable(BaseApplication.CONTEXT)) {
                var cacheControl1 = cacheControl
                if (cacheControl1.isEmpty()) {
                    cacheControl1 = "public, max-age=60"
                }
                response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl1)
                    .build()
            } else {
                response.newBuilder()
                    .removeHeader("Pragma") //清除响应头部相关缓存设置
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 4 * 7 * 24 * 60 * 60)
                    .build()
            }

            // Offline with no cached entry, OkHttp answers a FORCE_CACHE request with 504, so this
            // throws IOException("504"); the message carries only the status code.
            if (response.code != HttpURLConnection.HTTP_OK) {
                throw IOException(response.code.toString())
            }
            return response
        }
    }
}
