/*
 * Declares the conditional fetch of the node list. The whole Response is returned so the caller
 * can read the 304 status and headers.
 */
package com.mitetra.app.api

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface AssetService {
    /**
     * The node list by network name. A 304 answer means the list is unchanged since the time
     * sent; the Last-Modified header of a 200 answer is the time to send next.
     */
    @GET("v1/config/rpc")
    suspend fun getRPCConfig(@Header("If-Modified-Since") time: String): Response<JsonObject>
}
