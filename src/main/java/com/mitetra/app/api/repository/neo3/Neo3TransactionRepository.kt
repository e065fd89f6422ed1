/*
 * Fetches Neo N3 wallet data for the address held in SharedPrefUtils: unclaimed amounts, fungible
 * and NFT transfer histories, single transaction details and the transfer fee rate. The history
 * methods first ask the server which locally held pending transactions from Neo3TransactionState
 * are now confirmed and drop those. On the first page, the pending transactions that remain come
 * before the server's items. Detail and fee lookups try getCache before calling the service, and
 * give executeBlockChainResponse a cache key and lifetime. Every network call runs inside
 * safeApiCall.
 */
package com.mitetra.app.api.repository.neo3

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3.Neo3TransactionDetail
import com.mitetra.app.models.Neo3.Neo3TxItem
import com.mitetra.app.models.Neo3NftTxItem
import com.mitetra.app.models.TransferGasRate
import com.mitetra.app.models.Unclaimed
import com.mitetra.app.states.Neo3TransactionState
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.SharedPrefUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class Neo3TransactionRepository : BaseRepository() {

    private val gson = Gson()

    /**
     * Returns null both when the service reports an Error and when the payload cannot be
     * converted, so callers cannot tell the two apart.
     */
    suspend fun fetchClaim(
        address: String,
    ): LineResult<Unclaimed>? {
        val result = Neo3Repository().getUnclaimed(address)
        return when (result) {
            is LineResult.Error -> null
            is LineResult.Success -> {
                // Serializing result.data.result and parsing it back turns whatever shape it has
                // into an Unclaimed; a parse failure gives null through getOrNull instead of
                // throwing.
                kotlin.runCatching {
                    gson.fromJson<Unclaimed>(
                        gson.toJson(result.data.result),
                        object : TypeToken<Unclaimed?>() {}.type
                    )
                }.getOrNull()?.let {
                    LineResult.Success(it)
                }
            }
        }
    }

    /**
     * maxId 0 asks for the first page, and only that page starts with the still-pending
     * transactions. A failed confirmation check leaves the pending list empty rather than failing
     * the whole call.
     */
    suspend fun getTxList(contract: String = "", force: Boolean = false, maxId: Long = 0): LineResult<ArrayList<Neo3TxItem>> {
        val confirmResult = confirmTxList(contract)
        var confirmTxList = ArrayList<Neo3TxItem>()
        if (confirmResult is LineResult.Success) {
            confirmTxList = confirmResult.data
        }
        val cache = ACache.get(BaseApplication.CONTEXT)
        val address = SharedPrefUtils.address
        if (confirmTxList.size > 0) {
            // The surviving pending list is cached per address and contract with a lifetime
            // argument of 120, but only when it is non-empty.
            cache.put("neo3_${address}_${contract}", gson.toJson(confirmTxList), 120)
        }
        // Any non-zero maxId clears the pending items, so they are not repeated on later pages. A
        // negative maxId also clears them, yet sends no max_id below.
        if (maxId != 0L) {
            confirmTxList = ArrayList()
        }
        var params = mapOf(
            "address" to address,
            "contract" to contract,
            "count" to "15"
        )
        // The server is sent one less than the given id, e.g. maxId 500 becomes max_id "499".
        if (maxId > 0) {
            params = params.plus(Pair("max_id", (maxId - 1).toString()))
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNeo3TxList(params)
            if (response.status == "success") {
                // When the server sends null data, the result holds only the pending items.
                confirmTxList.addAll(response.data as ArrayList<Neo3TxItem>? ?: ArrayList())
                LineResult.Success(confirmTxList)
            } else {
                LineResult.Error(IOException(response.msg.toString()), response.error_code ?: -1)
            }
        }
    }

    /**
     * Same flow as getTxList, but for NFTs. The cache key here has no "neo3_" prefix, and pending
     * items come from the NFT cache.
     */
    suspend fun getNftTxList(assetId: String = "", force: Boolean = false, maxId: Long = 0): LineResult<ArrayList<Neo3NftTxItem>> {
        val confirmResult = confirmNftTxList(assetId)
        var confirmTxList = ArrayList<Neo3NftTxItem>()
        if (confirmResult is LineResult.Success) {
            confirmTxList = confirmResult.data
        }
        val cache = ACache.get(BaseApplication.CONTEXT)
        val address = SharedPrefUtils.address
        if (confirmTxList.size > 0) {
            cache.put("${address}_${assetId}", gson.toJson(confirmTxList), 120)
        }
        if (maxId != 0L) {
            confirmTxList = ArrayList()
        }
        var params = mapOf(
            "address" to SharedPrefUtils.address,
            "count" to "15",
            "contract" to assetId
        )
        if (maxId > 0) {
            params = params.plus(Pair("max_id", (maxId - 1).toString()))
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getN3NftTxList(params)
            if (response.status == "success") {
                confirmTxList.addAll(response.data as ArrayList<Neo3NftTxItem>? ?: ArrayList())
                LineResult.Success(confirmTxList)
            } else {
                LineResult.Error(IOException(response.msg.toString()), response.error_code ?: -1)
            }
        }
    }

    /**
     * Unlike confirmTxList, this does not return early on an empty pending list, so it posts an
     * empty hashes array. Items are matched by hash, not txid.
     */
    private suspend fun confirmNftTxList(assetId: String = ""): LineResult<ArrayList<Neo3NftTxItem>> {
        val confirmTxList = Neo3TransactionState.getConfirmNftTxCache(assetId)

        val jsonArray = JSONArray()
        confirmTxList.forEach {
            jsonArray.put(it.hash)
        }

        val json = JSONObject()
        json.put("hashes", jsonArray)

        val content = json.toString()
        // The body sent is a JSON object whose "hashes" array holds the pending hashes in cache
        // order.
        val requestBody = content.toRequestBody("application/json".toMediaTypeOrNull())

        return safeApiCall {
            val response = BlockChainRetrofitClient.service.postNeo3ValidTxs(requestBody)
            if (response.status == "success") {
                // drop every pending tx the server reports as confirmed
                response.data?.forEach { item ->
                    val index = confirmTxList.indexOfFirst {
                        it.hash == item
                    }
                    if (index >= 0) {
                        // Only the first match per reported hash is removed, so a duplicated
                        // pending entry stays once.
                        confirmTxList.removeAt(index)
                    }
                }
            }
            // On a non-success status the pending list is discarded and an Error is returned,
            // carrying error_code or -1.
            if (response.status == "success") {
                LineResult.Success(confirmTxList)
            } else {
                LineResult.Error(IOException(response.msg.toString()), response.error_code ?: -1)
            }
        }
    }

    private suspend fun confirmTxList(contract: String = ""): LineResult<ArrayList<Neo3TxItem>> {
        val confirmTxList = Neo3TransactionState.getConfirmTxCache(contract)
        // An empty pending list skips the network call and succeeds with that empty list.
        if (confirmTxList.size <= 0) {
            return LineResult.Success(confirmTxList)
        }

        val jsonArray = JSONArray()
        confirmTxList.forEach {
            jsonArray.put(it.txid)
        }
        val json = JSONObject()
        json.put("hashes", jsonArray)

        val content = json.toString()
        val requestBody = content.toRequestBody("application/json".toMediaTypeOrNull())

        return safeApiCall {
            val response = BlockChainRetrofitClient.service.postNeo3ValidTxs(requestBody)
            if (response.status == "success") {
                // drop every pending tx the server reports as confirmed
                response.data?.forEach { item ->
                    val index = confirmTxList.indexOfFirst {
                        // Matching uses txid here, while the NFT path uses hash.
                        it.txid == item
                    }
                    if (index >= 0) {
                        confirmTxList.removeAt(index)
                    }
                }
            }
            if (response.status == "success") {
                LineResult.Success(confirmTxList)
            } else {
                LineResult.Error(IOException(response.msg.toString()), response.error_code ?: -1)
            }
        }
    }

    suspend fun getAssetTxDetail(
        txId: String,
        contract: String,
    ): LineResult<Neo3TransactionDetail> {
        val address = SharedPrefUtils.address
        // The key includes address, contract and txId, so each transaction detail is cached
        // separately per wallet.
        val cacheKey = "neo3_${address}_${contract}_$txId"
        val cacheResult = getCache<Neo3TransactionDetail>(cacheKey)
        if (cacheResult is LineResult.Success) {
            return cacheResult
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNeo3AssetTxDetail(address, contract, txId)
            // Passes an empty Neo3TransactionDetail, the key and a lifetime of 36000 to
            // executeBlockChainResponse.
            executeBlockChainResponse(response, Neo3TransactionDetail(), cacheKey, 36000)
        }
    }

    suspend fun getTransferFee(): LineResult<TransferGasRate> {
        // The fee key does not include the address, so all wallets share one cached fee rate,
        // stored with a lifetime of 3600.
        val cacheKey = "neo3_transfer_fee"
        val cacheResult = getCache<TransferGasRate>(cacheKey)
        if (cacheResult is LineResult.Success) {
            return cacheResult
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNeo3TransferFee()
            executeBlockChainResponse(response, TransferGasRate(), cacheKey, 3600)
        }
    }
}
