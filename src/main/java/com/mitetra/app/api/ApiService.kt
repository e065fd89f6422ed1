/*
 * Declares the single call that posts a signed login body. Its @Url argument replaces the client's
 * base URL entirely.
 */
package com.mitetra.app.api

import com.mitetra.app.models.PayloadResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {
    /**
     * Posts the signed login proof to the dApp's own callback URL, which is a full URL.
     */
    @POST
    suspend fun payload(@Url callback: String, @Body body: RequestBody): PayloadResponse
}
