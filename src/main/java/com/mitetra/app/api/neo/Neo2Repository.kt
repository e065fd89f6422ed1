/*
 * Talks to a NEO JSON-RPC node and to a blockchain API, and wraps every outcome in LineResult.
 * Each RPC method builds a JSON-RPC 2.0 map, serializes it with Gson into a JSON request body and
 * posts it through NeoRetrofitClient.service.postRPC inside safeApiCall. A non-null error in the
 * response becomes LineResult.Error carrying an IOException with the node's message. The block
 * height is compared against, and written to, the "currentBlock" preference. The NFT list is read
 * from a per-address cache first unless forced.
 */
package com.mitetra.app.api.neo

import com.google.gson.Gson
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NEORPCResponse
import com.mitetra.app.models.NFT
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.SharedPrefUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.Locale

class Neo2Repository: BaseRepository() {
    /**
     * Node methods this repository calls; the lowercased enum name is the method string sent on
     * the wire.
     */
    enum class RPCMethods {
        GETBLOCKCOUNT,
        GETCLAIMABLE,
        GETUNCLAIMED,
        SENDRAWTRANSACTION;

        fun methodName(): String {
            return this.name.lowercase(Locale.US)
        }
    }

    /**
     * Used only to serialize the outgoing request maps.
     */
    private val gson = Gson()

    /**
     * On success this returns the current Unix time in seconds, not any data from the node's
     * response.
     */
    suspend fun sendRawTransaction(signatureTransaction: String): LineResult<Long> {
        val jsonRequest = mapOf(
            "jsonrpc" to "2.0",
            "method" to Neo2Repository.RPCMethods.SENDRAWTRANSACTION.methodName(),
            "params" to arrayListOf(signatureTransaction),
            "id" to 3
        )
        val body = gson.toJson(jsonRequest).toRequestBody("application/json".toMediaTypeOrNull())

        return safeApiCall {
            val response = NeoRetrofitClient.service.postRPC(body)

            if (response.error == null) {
                LineResult.Success(System.currentTimeMillis() / 1000)
            }
            else {
                // Kept when the error code cannot be converted to Int; the exception is swallowed
                // so the node's message is still returned.
                var errCode = -1

                try {
                    errCode = response.error.code.toInt()
                }
                catch (e: Exception) {

                }

                LineResult.Error(IOException(response.error.message), errCode)
            }
        }
    }

    /**
     * Returns the latest block count paired with whether it differs from the last stored value,
     * and stores the new value as a side effect.
     */
    suspend fun getBLockHeight(): LineResult<Pair<Long, Boolean>> {
        val jsonRequest = mapOf(
            "jsonrpc" to "2.0",
            "method" to Neo2Repository.RPCMethods.GETBLOCKCOUNT.methodName(),
            "params" to arrayListOf<Any>(),
            "id" to 3
        )
        val body = gson.toJson(jsonRequest).toRequestBody("application/json".toMediaTypeOrNull())

        return safeApiCall {
            val response = NeoRetrofitClient.service.postRPC(body)

            if (response.error == null) {
                if (response.result is Long || response.result is Int || response.result is Double || response.result is Float) {
                    val saveLastBlock = SharedPrefUtils.getLong("currentBlock")
                    val currentBlock = response.result.toString().toDouble().toLong()

                    // Example: stored 100 and result 101 saves 101 and returns (101, true); a
                    // later call that sees 101 again returns (101, false).
                    if (currentBlock != saveLastBlock) {
                        SharedPrefUtils.setLong("currentBlock", currentBlock)
                        LineResult.Success(Pair(currentBlock, true))
                    }
                    else {
                        LineResult.Success(Pair(currentBlock, false))
                    }

                }
                else {
                    // A non-numeric result is reported as Success with -1 and false, not as an
                    // Error.
                    LineResult.Success(Pair(-1L, false))
                }
            }
            else {
                LineResult.Error(IOException(response.error.message), -1)
            }
        }
    }

    /**
     * The whole response is returned, so the caller reads the claimable data from its result.
     */
    suspend fun getClaimable(address: String): LineResult<NEORPCResponse> {
        val jsonRequest = mapOf(
            "jsonrpc" to "2.0",
            "method" to Neo2Repository.RPCMethods.GETCLAIMABLE.methodName(),
            "params" to arrayListOf(address),
            "id" to 3
        )
        val body = gson.toJson(jsonRequest).toRequestBody("application/json".toMediaTypeOrNull())

        return safeApiCall {
            val response = NeoRetrofitClient.service.postRPC(body)

            if (response.error == null) {
                LineResult.Success(response)
            }
            else {
                LineResult.Error(IOException(response.error.message), -1)
            }
        }
    }

    suspend fun getUnclaimed(address: String): LineResult<NEORPCResponse> {
        val jsonRequest = mapOf(
            "jsonrpc" to "2.0",
            "method" to Neo2Repository.RPCMethods.GETUNCLAIMED.methodName(),
            "params" to arrayListOf(address),
            "id" to 3
        )
        val body = gson.toJson(jsonRequest).toRequestBody("application/json".toMediaTypeOrNull())

        return safeApiCall {
            val response = NeoRetrofitClient.service.postRPC(body)

            if (response.error == null) {
                LineResult.Success(response)
            }
            else {
                LineResult.Error(IOException(response.error.message), -1)
            }
        }
    }


    /**
     * The cache key includes the stored address, so each address has its own cached list.
     */
    suspend fun getNftList(force: Boolean = false): LineResult<ArrayList<NFT>> {
        val address = SharedPrefUtils.getAddress()
        val cacheKey = address + "_nft_list"

        if (!force) {
            val cacheData = getCache<ArrayList<NFT>>(cacheKey)
            // A cached Error falls through to the network call.
            if (cacheData is LineResult.Success) {
                return cacheData
            }
        }

        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNftList(address)

            return@safeApiCall executeBlockChainResponse(response, ArrayList<NFT>(), cacheKey)
        }
    }
}
