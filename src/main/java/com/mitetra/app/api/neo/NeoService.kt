/*
 * Retrofit interface for JSON-RPC posts to NEO nodes: postRPC posts to the root of the client's
 * base URL, while postRPCNeo3 takes a full URL that defaults to the N3 main-net RPC.
 */
package com.mitetra.app.api.neo

import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.models.NEORPCResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface NeoService {
    @POST("/")
    suspend fun postRPC(@Body body: RequestBody): NEORPCResponse

    @POST
    suspend fun postRPCNeo3(@Body body: RequestBody, @Url url: String = NEO3_MAIN_NET_RPC): NEORPCResponse

    /**
     * These getters read GlobalConfig on every access, so later config changes are picked up.
     */
    companion object {
        val MAIN_NET_RPC get() = GlobalConfig.neo2_rpc
        val TEST_NET_RPC get() = GlobalConfig.neo2_rpc_test

        val NEO3_TEST_NET_RPC get() = GlobalConfig.n3_rpc_test
        val NEO3_MAIN_NET_RPC get() = GlobalConfig.n3_rpc
    }
}
