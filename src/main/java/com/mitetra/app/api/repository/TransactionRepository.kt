/*
 * Fetches Neo2 and Neo3 transaction data for the wallet address held in SharedPrefUtils from the
 * blockchain Retrofit service. Most lookups first try to read a Gson-serialized copy from ACache
 * under a key built from the address, asset, chain and id. Only when that read fails do they call
 * the service inside safeApiCall and pass the response, the cache key and sometimes a lifetime in
 * seconds to executeBlockChainResponse. A chainType string equal to WalletTypeEnum.Neo2.name
 * selects the Neo2 endpoint and field names, and any other value selects Neo3. Pending NFT
 * transfers kept in the local database are rechecked against the server before NFT history is
 * listed.
 */
package com.mitetra.app.api.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.Claimable
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MigrationPolyTxDetail
import com.mitetra.app.models.NEORPCResponse
import com.mitetra.app.models.Neo3.Neo3TransactionDetail
import com.mitetra.app.models.TransferGasPrice
import com.mitetra.app.models.TxItem
import com.mitetra.app.models.Unclaimed
import com.mitetra.app.models.UtxoModel
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.utils.Numeric
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state besides one Gson instance, so each call builds its own keys, headers and request
 * bodies.
 */
class TransactionRepository : BaseRepository() {

    /**
     * This instance is shared by every cache read and by the RPC result conversion in fetchClaim.
     */
    private val gson = Gson()


    /**
     * Returns null if either Neo2 call fails or either result cannot be mapped; otherwise it
     * returns a Pair with the claimable data first and the unclaimed data second.
     */
    suspend fun fetchClaim(address: String): LineResult<Pair<Claimable, Unclaimed>>? {
        val claimable = Neo2Repository().getClaimable(address)
        val unclaimed = Neo2Repository().getUnclaimed(address)
        if (claimable is LineResult.Error || unclaimed is LineResult.Error) {
            return null
        }
        // The untyped RPC result is written back to JSON and parsed again so Gson can map it onto
        // Claimable, and a conversion failure becomes null instead of throwing.
        val claimableResult = runCatching {
            gson.fromJson<Claimable>(
                gson.toJson((claimable as LineResult.Success<NEORPCResponse>).data.result),
                object : TypeToken<Claimable>() {}.type
            )
        }.getOrNull()
        val unclaimedResult = runCatching {
            gson.fromJson<Unclaimed>(
                gson.toJson((unclaimed as LineResult.Success<NEORPCResponse>).data.result),
                object : TypeToken<Unclaimed>() {}.type
            )
        }.getOrNull()
        return if (claimableResult != null && unclaimedResult != null) LineResult.Success(
            Pair(
                claimableResult,
                unclaimedResult
            )
        ) else null
    }

    /**
     * Sends the address and asset id as query values and parses the reply into a list of
     * UtxoModel.
     */
    suspend fun getUTXO(
        address: String,
        assetId: String
    ): LineResult<ArrayList<UtxoModel>> {
        val queryData = mapOf("address" to address, "asset_id" to assetId)
        return safeApiCall {
            executeBlockChainResponse(
                BlockChainRetrofitClient.service.getUtxo(queryData), ArrayList<UtxoModel>()
            )
        }
    }

    /**
     * The cache is read only for the first page of a normal load, so a forced refresh or a page
     * request with maxId always goes to the network.
     */
    suspend fun getTxList(
        assetId: String = "",
        force: Boolean = false,
        maxId: Long? = null,
        chainType: String
    ): LineResult<ArrayList<NeoTxItem>> {
        val address = SharedPrefUtils.getAddress()
        // The key combines the address, asset and chain, so switching wallet or chain never reuses
        // another list.
        val cacheKey = "${address}_${assetId}_${chainType}_nft_token_list_v2"
        if (!force && maxId == null) {
            val cacheString = ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
            val cacheResult = runCatching {
                gson.fromJson<ArrayList<NeoTxItem>>(
                    cacheString,
                    object : TypeToken<ArrayList<NeoTxItem>>() {}.type
                )
            }.getOrNull()
            // A missing or unparsable cache entry becomes an Error, which sends the call on to the
            // network branch.
            val cache = cacheResult?.let { LineResult.Success(it) }
                ?: LineResult.Error(IOException("-1"), -1)
            if (cache is LineResult.Success) {
                return cache
            }
        }
        val headers = mutableMapOf<String, String>()
        // Pages are requested 15 items at a time.
        headers["count"] = "15"
        if (maxId != null) {
            // The header is one below the id that was passed, so maxId 500 sends max_id 499.
            headers["max_id"] = (maxId - 1).toString()
        }
        return safeApiCall {
            val response = if (chainType == WalletTypeEnum.Neo2.name) {
                BlockChainRetrofitClient.service.getTxList(address, assetId, headers)
            } else {
                BlockChainRetrofitClient.service.getNeo3TxList(address, assetId, headers)
            }
            executeBlockChainResponse(response, ArrayList<NeoTxItem>(), cacheKey)
        }

    }

    /**
     * Returns the subset of list whose hashes the server did not report back, and leaves the
     * caller's list unchanged.
     */
    suspend fun confirmTxList(
        list: List<NeoTxItem>,
        chainType: String
    ): LineResult<List<NeoTxItem>> {
        // The work is done on a copy, and that copy is what gets filtered.
        val items = ArrayList(list)
        val txidJsonArray = JSONArray()
        for (item in items) {
            // Hashes are sent with a 0x prefix, and the filter below adds the same prefix so the
            // two comparisons match.
            txidJsonArray.put(Numeric.prependHexPrefix(item.txHash))
        }
        val jsonObject = JSONObject()
        // Neo2 expects the array under "txids" and Neo3 under "hashes".
        jsonObject.put(
            if (WalletTypeEnum.Neo2.name == chainType) "txids" else "hashes",
            txidJsonArray
        )
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return safeApiCall {
            val response = if (WalletTypeEnum.Neo2.name == chainType) {
                BlockChainRetrofitClient.service.confirmTxList(requestBody)
            } else {
                BlockChainRetrofitClient.service.confirmNeo3TxList(requestBody)
            }
            // the server answers with the hashes that are already on chain
            val confirmedHashes = response.data ?: emptyList()
            // With items A and B and a reply of ["0xA"], the result is [B].
            LineResult.Success(items.filter { Numeric.prependHexPrefix(it.txHash) !in confirmedHashes })
        }
    }

    /**
     * Every call first rechecks the locally stored pending transfers, then returns those pending
     * items ahead of cached or fetched history.
     */
    suspend fun getNftTxList(
        assetId: String,
        force: Boolean = false,
        maxId: Long? = null,
        count: Int = 15,
        chainType: String
    ): LineResult<ArrayList<NeoTxItem>> {
        // If the recheck fails, the pending items are left out and no error is reported.
        val confirmResult = confirmNftTxList(assetId, chainType)
        val confirmedDataTxList = if (confirmResult is LineResult.Success) {
            confirmResult.data
        } else {
            ArrayList<NeoTxItem>()
        }
        val cacheKey =
            "${SharedPrefUtils.getAddress()}_${assetId}_${chainType}_nft_tx"
        val cacheString = ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
        val cacheResult = runCatching {
            gson.fromJson<ArrayList<NeoTxItem>>(
                cacheString,
                object : TypeToken<ArrayList<NeoTxItem>>() {}.type
            )
        }.getOrNull()
        val cache =
            cacheResult?.let { LineResult.Success(it) }
                ?: LineResult.Error(IOException("-1"), -1)
        // The cache is used only when the call is not forced and is not a page request, and the
        // pending items come first in the result.
        if (!force && maxId == null && cache is LineResult.Success)
            return LineResult.Success(
                confirmedDataTxList.apply {
                    addAll(cache.data)
                }
            )

        // Later pages start empty, so pending items show up only at the top of the first page.
        val dataTxList = if (maxId != null) {
            ArrayList<NeoTxItem>()
        } else {
            confirmedDataTxList
        }

        val headers = mutableMapOf(
            "address" to SharedPrefUtils.getAddress(),
            "count" to count.toString()
        )

        // The Neo2 service receives the id as asset_id and Neo3 receives it as contract.
        headers[if (chainType == WalletTypeEnum.Neo2.name) "asset_id" else "contract"] = assetId
        if (maxId != null) {
            headers["max_id"] = (maxId - 1).toString()
        }
        return safeApiCall {
            val response = if (chainType == WalletTypeEnum.Neo2.name) {
                BlockChainRetrofitClient.service.getNftTxList(headers)
            } else {
                BlockChainRetrofitClient.service.getNeo3NftTxList(headers)
            }
            // A null data field leaves only the pending items, which still count as a success.
            response.data?.let { dataTxList.addAll(it) }
            LineResult.Success(dataTxList)
        }
    }

    /**
     * Loads the stored rows for assetId on the IO dispatcher and asks the server which of them are
     * confirmed. It returns the rows the server did not list.
     */
    private suspend fun confirmNftTxList(assetId: String = "", chainType: String): LineResult<ArrayList<NeoTxItem>> {
        val unConfirmedDataTxList =
            withContext(Dispatchers.IO) {
                MiteTraDatabase.instance.neoTxDao().confirmNftTxConfirmTx(assetId)
            }

        // With nothing stored, it returns an empty success and makes no network call.
        if (unConfirmedDataTxList.isEmpty()) {
            return LineResult.Success(ArrayList())
        }
        val txidJsonArray = JSONArray()
        for (item in unConfirmedDataTxList) {
            // Unlike confirmTxList, the hashes are sent exactly as stored, with no 0x prefix
            // added.
            txidJsonArray.put(item.txHash)
        }
        val jsonObject = JSONObject()
        jsonObject.put(
            if (WalletTypeEnum.Neo2.name == chainType) "txids" else "hashes",
            txidJsonArray
        )
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val dataTxCopyList = arrayListOf<NeoTxItem>()
        return safeApiCall {
            val response = if (WalletTypeEnum.Neo2.name == chainType) {
                BlockChainRetrofitClient.service.confirmTxList(requestBody)
            } else {
                BlockChainRetrofitClient.service.confirmNeo3TxList(requestBody)
            }
            // keep the local transactions that are still pending
            val confirmedHashes = response.data ?: emptyList()
            // filterTo appends into dataTxCopyList and returns that list, so the stored list
            // itself stays as it was.
            unConfirmedDataTxList.filterTo(dataTxCopyList) { it.txHash !in confirmedHashes }
            LineResult.Success(dataTxCopyList)
        }
    }

    /**
     * The cache key is made from the contract and the transaction id, without the address.
     */
    suspend fun getAssetTxDetail(txId: String, contract: String): LineResult<TxItem> {
        val cacheKey =
            contract + "_" + txId + "_neo2_asset_detail"
        val cacheString = ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
        val cacheResult = runCatching {
            gson.fromJson<TxItem>(
                cacheString,
                object : TypeToken<TxItem>() {}.type
            )
        }.getOrNull()
        val cache = cacheResult?.let { LineResult.Success(it) }
            ?: LineResult.Error(IOException("-1"), -1)
        if (cache is LineResult.Success<TxItem>) {
            return cache
        }
        return safeApiCall {
            executeBlockChainResponse(
                BlockChainRetrofitClient.service.getAssetTxDetail(txId),
                TxItem(),
                cacheKey,
                7 * 24 * 60 * 60
            )
        }
    }

    suspend fun getNeo3TxDetail(txId: String, contract: String): LineResult<Neo3TransactionDetail> {
        val address = SharedPrefUtils.getAddress()
        // Unlike the Neo2 detail key, this key includes the wallet address because the request
        // itself is scoped to the address.
        val cacheKey = "neo3_${address}_${contract}_${txId}"
        val cacheString = ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
        val cacheResult = runCatching {
            gson.fromJson<Neo3TransactionDetail>(
                cacheString,
                object : TypeToken<Neo3TransactionDetail>() {}.type
            )
        }.getOrNull()
        val cache = cacheResult?.let { LineResult.Success(it) }
            ?: LineResult.Error(IOException("-1"), -1)
        if (cache is LineResult.Success<Neo3TransactionDetail>) {
            return cache
        }
        return safeApiCall {
            executeBlockChainResponse(
                BlockChainRetrofitClient.service.getNeo3AssetTxDetail(address, contract, txId),
                Neo3TransactionDetail(),
                cacheKey,
                7 * 24 * 60 * 60
            )
        }
    }

    suspend fun getNftTxDetail(txId: String, contract: String): LineResult<TxItem> {
        // The NFT detail key holds only the contract and the txId, and it uses the same one-week
        // lifetime as the asset details.
        val cacheKey = "${contract}_nft_$txId"
        val cacheString = ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
        val cacheResult = runCatching {
            gson.fromJson<TxItem>(
                cacheString,
                object : TypeToken<TxItem>() {}.type
            )
        }.getOrNull()
        val cache = cacheResult?.let { LineResult.Success(it) }
            ?: LineResult.Error(IOException("-1"), -1)
        if (cache is LineResult.Success<TxItem>) {
            return cache
        }
        return safeApiCall {
            executeBlockChainResponse(
                BlockChainRetrofitClient.service.getNftTxDetail(txId),
                TxItem(),
                cacheKey,
                7 * 24 * 60 * 60
            )
        }
    }

    suspend fun getTransferFee(): LineResult<TransferGasPrice> {
        // The key is fixed, so all wallets share one cached fee value.
        val cacheKey = "neo2_transfer_fee"
        val cacheString = ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
        val cacheResult = runCatching {
            gson.fromJson<TransferGasPrice>(
                cacheString,
                object : TypeToken<TransferGasPrice>() {}.type
            )
        }.getOrNull()
        val cache = cacheResult?.let { LineResult.Success(it) }
            ?: LineResult.Error(IOException("-1"), -1)

        if (cache is LineResult.Success<TransferGasPrice>) {
            return cache
        }

        return safeApiCall {
            executeBlockChainResponse(
                BlockChainRetrofitClient.service.getTransferFee(),
                TransferGasPrice(),
                cacheKey,
                10 * 60 * 60
            )
        }

    }

    /**
     * Posts {"Hash": hash} as JSON to the URL in GlobalConfig.polyscan. It returns the parsed body
     * on a 2xx reply, and null on any other status or on any exception, without going through
     * safeApiCall.
     */
    suspend fun getMigrationPolyTxDetail(
        hash: String
    ): MigrationPolyTxDetail? {
        val params = mapOf<String, String>("Hash" to hash)
        val requestBody = Gson().toJson(params)
            .toRequestBody("application/json".toMediaTypeOrNull())
        val result = try {
            val response = BlockChainRetrofitClient.service.migrationPolyTxDetail(
                GlobalConfig.polyscan,
                requestBody
            )
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }

        } catch (e: Exception) {
            null
        }
        return result
    }

}
