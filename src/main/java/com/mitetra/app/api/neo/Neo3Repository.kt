/*
 * Builds JSON-RPC 2.0 requests for a Neo N3 node and turns the replies into LineResult values.
 * Each method assembles a map of jsonrpc, method, params and id, serializes it with Gson into an
 * application/json body, and posts it through NeoRetrofitClient.neo3Service inside safeApiCall. A
 * reply with its error field set becomes LineResult.Error wrapping an IOException with the node's
 * message. Hex scripts and transactions go through hexStringToByteArray and then Base64 before
 * being sent. getBLockHeight reads and writes the last seen height in SharedPrefUtils, and
 * invokeScript reads the stored wallet address to build its signer.
 */
package com.mitetra.app.api.neo

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.N3NNSResponse
import com.mitetra.app.models.NEORPCResponse
import com.mitetra.app.models.Neo3.Neo3InvokeResult
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.neo.address.Address
import com.mitetra.neo.transaction.Transaction
import io.neow3j.utils.Numeric
import java.io.IOException
import java.math.BigDecimal
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.bouncycastle.util.encoders.Hex

/**
 * Every request goes through safeApiCall from BaseRepository, which receives the suspend block
 * that performs the post.
 */
class Neo3Repository : BaseRepository() {
    /**
     * Contract hash that getFeePerByte passes as the invokefunction target.
     */
    private val policyContract = "0xcc5e4edd9f5f8dba8bb65734541df7a1c081c67b"
    enum class RPCMethods {
        GETBLOCKCOUNT,
        INVOKESCRIPT,
        INVOKEFUNCTION,
        GETCLAIMABLE,
        GETUNCLAIMED,
        SENDRAWTRANSACTION;
        fun methodName(): String {
            return this.name.lowercase(Locale.US)
        }
    }

    /**
     * Shared instance used for building bodies and for the round-trip parse of invoke results;
     * some methods create their own Gson instead.
     */
    val gson = Gson()

    // Returns the current block height and whether it differs from the last stored height.
    suspend fun getBLockHeight(): LineResult<Pair<Long, Boolean>> {
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to RPCMethods.GETBLOCKCOUNT.methodName(),
            "params" to arrayListOf<Any>(),
            "id" to 3
        )
        val gson = Gson()
        val data = gson.toJson(map)
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            data
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            if (response.error == null) {
                // Only a numeric result is treated as a height; any other result type yields
                // Success(-1, false) rather than an error.
                if (response.result is Long || response.result is Int || response.result is Double || response.result is Float) {
                    val currentBlock = SharedPrefUtils.getLong("neo3CurrentBlock")
                    val newBlock = response.result.toString().toDouble().toLong()
                    // The new height is stored, so the following call returns false until the
                    // chain advances; the Boolean therefore means changed since the previous call,
                    // not since launch.
                    if (newBlock != currentBlock) {
                        SharedPrefUtils.setLong("neo3CurrentBlock",newBlock)
                        LineResult.Success(Pair(newBlock,true))
                    } else
                        LineResult.Success(Pair(newBlock,false))
                } else
                    LineResult.Success(Pair( -1L,false))
            } else LineResult.Error(IOException(response.error?.message), -1)
        }
    }

    @Throws(Exception::class)
    suspend fun invokeScript(script: String): LineResult<Neo3InvokeResult> {
        // The node takes the script as Base64, so the hex string is decoded to bytes first;
        // NO_WRAP keeps newlines out of the JSON parameter.
        val scriptB64 = Base64.encodeToString(hexStringToByteArray(script),Base64.NO_WRAP)
        // One signer entry: the script hash of the stored wallet address with CalledByEntry scope,
        // so the simulation runs as if that account signed.
        val scopes = arrayListOf(
            mapOf("account" to Address.toScriptHash(SharedPrefUtils.getAddress()),
                "scopes" to "CalledByEntry")
        )
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to RPCMethods.INVOKESCRIPT.methodName(),
            "params" to arrayListOf<Any>(scriptB64,scopes),
            "id" to 3
        )
        val data = gson.toJson(map)
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            data
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            if (response.error == null) {
                val result = runCatching {
                    // Serializing the untyped result back to JSON and parsing it with a TypeToken
                    // maps it onto Neo3InvokeResult; a null or unparsable result yields an empty
                    // Neo3InvokeResult, so callers still get Success.
                    gson.fromJson<Neo3InvokeResult>(gson.toJson(response.result), object : TypeToken<Neo3InvokeResult>() {}.type) ?: Neo3InvokeResult()
                }.getOrElse { Neo3InvokeResult() }
                LineResult.Success(result)
            } else LineResult.Error(IOException(response.error?.message), -1)
        }
    }

    /**
     * The signed transaction arrives as hex and is sent as a single Base64 parameter.
     */
    suspend fun sendRawTransaction(signatureTransaction: String): LineResult<Long> {
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to RPCMethods.SENDRAWTRANSACTION.methodName(),
            "params" to arrayListOf(
                Base64.encodeToString(
                    hexStringToByteArray(signatureTransaction),
                    Base64.NO_WRAP
                )
            ),
            "id" to 3
        )
        val data = gson.toJson(map)
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            data
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            if (response.error == null) {
                // The Success value is the local clock time when the node accepted the
                // transaction; nothing from the node's result is returned.
                LineResult.Success(System.currentTimeMillis())
            } else LineResult.Error(IOException(response.error?.message), -1)
        }
    }

    suspend fun getFeePerByte(): LineResult<Neo3InvokeResult> {
        val feePerByte = "getFeePerByte"
        val contract = policyContract
        // invokefunction params are the contract hash followed by the method name, with no
        // argument list.
        val params = arrayListOf<Any>(contract,feePerByte)
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to RPCMethods.INVOKEFUNCTION.methodName(),
            "params" to params,
            "id" to 3
        )
        val data = gson.toJson(map)
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            data
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            if (response.error == null) {
                val result = runCatching {
                    gson.fromJson<Neo3InvokeResult>(gson.toJson(response.result), object : TypeToken<Neo3InvokeResult>() {}.type) ?: Neo3InvokeResult()
                }.getOrElse { Neo3InvokeResult() }
                LineResult.Success(result)
            } else LineResult.Error(IOException(response.error?.message), -1)
        }
    }

    suspend fun getFeePerByteAndExecFee(): LineResult<Neo3InvokeResult> {
        // Unlike invokeScript, this call sends only the prepared Base64 script and no signer list.
        val contract = Transaction.getFeesScriptBase64()
        val params = arrayListOf<Any>(contract)
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to RPCMethods.INVOKESCRIPT.methodName(),
            "params" to params,
            "id" to 3
        )
        val data = gson.toJson(map)
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            data
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            if (response.error == null) {
                val result = runCatching {
                    gson.fromJson<Neo3InvokeResult>(gson.toJson(response.result), object : TypeToken<Neo3InvokeResult>() {}.type) ?: Neo3InvokeResult()
                }.getOrElse { Neo3InvokeResult() }
                LineResult.Success(result)
            } else LineResult.Error(IOException(response.error?.message), -1)
        }
    }

    suspend fun getUnclaimed(address: String): LineResult<NEORPCResponse> {
        // The method name is a literal rather than an RPCMethods entry, and the whole response
        // object is returned on success.
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to "getunclaimedgas",
            "params" to arrayListOf(address),
            "id" to 1
        )
        val gson = Gson()
        val data = gson.toJson(map)
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            data
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            if (response.error == null) {
                LineResult.Success(response)
            } else {
                LineResult.Error(IOException(response.error?.message), -1)
            }
        }
    }

    /**
     * Reads two hex characters per byte, high digit first, for example "0aff" gives 0*16+10 = 10
     * and 15*16+15 = 255, stored as the byte -1. An odd-length string makes s[i + 1] throw.
     */
    private fun hexStringToByteArray(s: String): ByteArray {
        val len = s.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(s[i], 16) shl 4) + Character.digit(s[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    suspend fun getNeoNSAddress(domain: String): LineResult<String> {
        // The domain is lowercased before resolution, so "Alice.NEO" and "alice.neo" send the same
        // argument.
        val lowerCaseDomain = domain.lowercase()

        // Calls resolve on the contract at the literal hash, passing the domain as a String
        // argument and 16 as an Integer argument.
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to "invokefunction",
            "params" to arrayListOf(
                "0x50ac1c37690cc2cfc594472833cf57505d5f46de",
                "resolve",
                arrayListOf(
                    mapOf("type" to "String", "value" to lowerCaseDomain),
                    mapOf("type" to "Integer", "value" to 16),
                )
            ),
            "id" to 1
        )

        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            if (response.error == null) {
                val n3Response = Gson().fromJson(Gson().toJson(response.result), N3NNSResponse::class.java)

                // An empty or missing stack becomes an Error with a message-less Exception, which
                // is separate from the node-error path below.
                if (n3Response.stack.isNullOrEmpty().not()) {
                    // Only the first stack item is read; its value is decoded by type, and any
                    // type other than the two below is returned as it stands.
                    var value = n3Response.stack!![0].value!!
                    if(n3Response.stack!![0].type=="ByteArray") value = Numeric.hexToString(value)
                    // A ByteString value arrives as Base64; it is decoded to bytes, re-encoded as
                    // hex, and then read as text through the same hex path as ByteArray.
                    if(n3Response.stack!![0].type=="ByteString") value = Numeric.hexToString(Hex.toHexString(Base64.decode(value,0)))
                    LineResult.Success(value)
                } else {
                    LineResult.Error(Exception(), -1)
                }
            } else {
                LineResult.Error(IOException(response.error?.message), -1)
            }
        }
    }

    /**
     * The txid gets a 0x prefix if it lacks one before being sent.
     */
    suspend fun getApplicationLog(txid: String): LineResult<String> {
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to "getapplicationlog",
            "params" to arrayListOf(
            Numeric.prependHexPrefix(txid)),
            "id" to 1
        )

        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        return safeApiCall {
            val response = NeoRetrofitClient.neo3Service.postRPC(body)
            // A null result with no error also goes to the Error branch, with a null message and
            // code -1.
            if (response.error == null && response.result != null) {
                LineResult.Success(
                    GsonBuilder().disableHtmlEscaping().create().toJson(response.result)
                )
            } else {
                // The node's error code is passed through when present; otherwise the code is -1.
                LineResult.Error(IOException(response.error?.message), response.error?.code?.toInt() ?: -1)
            }
        }
    }

    suspend fun getBlock(blockIndex: String, network: String? = null): LineResult<String> {
        // BigDecimal accepts forms such as "1500", "1500.0" or "1.5e3", all of which give 1500. A
        // non-numeric index throws here, outside safeApiCall. The true flag asks for the verbose
        // block.
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to "getblock",
            "params" to arrayListOf(BigDecimal(blockIndex).toLong(), true),
            "id" to 1
        )

        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(map)
        )

        return safeApiCall {
            val response =
                if (!network.isNullOrBlank()) {
                    // Network names are compared ignoring case: "N3TestNet" or "TestNet" select
                    // the test net RPC, and any other non-blank value selects main net.
                    val rpc = if (network.equals("N3TestNet",true)||network.equals("TestNet",true))
                        NeoService.NEO3_TEST_NET_RPC
                    else
                        NeoService.NEO3_MAIN_NET_RPC
                    NeoRetrofitClient.neo3Service.postRPCNeo3(body,rpc)
                } else{
                    // A null or blank network uses the default endpoint behind postRPC.
                    NeoRetrofitClient.neo3Service.postRPC(body)
                }

            if (response.error == null && response.result != null) {
                LineResult.Success(
                    GsonBuilder().disableHtmlEscaping().create().toJson(response.result)
                )
            } else {
                LineResult.Error(IOException(response.error?.message), response.error?.code?.toInt() ?: -1)
            }
        }
    }

    suspend fun getRawTransaction(txid: String, network: String? = null): LineResult<String> {
        // Same routing and serialization as getBlock, with a 0x-prefixed txid and the verbose flag
        // set.
        val map = mapOf(
            "jsonrpc" to "2.0",
            "method" to "getrawtransaction",
            "params" to arrayListOf(Numeric.prependHexPrefix(txid), true),
            "id" to 1
        )

        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(map)
        )

        return safeApiCall {
            val response =
                if (!network.isNullOrBlank()) {
                    // Same network matching as in getBlock: only the two test-net names choose the
                    // test RPC.
                    val rpc = if (network.equals("N3TestNet",true)||network.equals("TestNet",true))
                        NeoService.NEO3_TEST_NET_RPC
                    else
                        NeoService.NEO3_MAIN_NET_RPC
                    NeoRetrofitClient.neo3Service.postRPCNeo3(body,rpc)
                } else{
                    NeoRetrofitClient.neo3Service.postRPC(body)
                }

            if (response.error == null && response.result != null) {
                LineResult.Success(
                    GsonBuilder().disableHtmlEscaping().create().toJson(response.result)
                )
            } else {
                LineResult.Error(IOException(response.error?.message), response.error?.code?.toInt() ?: -1)
            }
        }
    }

}
