/*
 * Fetches wallet assets, NFTs, rates and transfer fees from the blockchain service, reading from
 * and writing to a keyed cache inherited from BaseRepository. Most methods build a cache key and
 * return a cached LineResult.Success when one exists. Otherwise they call the service inside
 * safeApiCall and pass the response, a default value, the key and a number to executeResponse or
 * executeBlockChainResponse. Some keys include the stored wallet address and some include the
 * wallet type, so a change to either makes those methods read different entries.
 */
package com.mitetra.app.api.repository

import com.google.gson.JsonObject
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.AllAssets
import com.mitetra.app.models.AssetInfo
import com.mitetra.app.models.AssetItem
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MigrationAsset
import com.mitetra.app.models.NFT
import com.mitetra.app.models.NFTDetailInfo
import com.mitetra.app.models.TransferGasPrice
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import io.neow3j.utils.Numeric

class AssetRepository : BaseRepository() {
    @Suppress("UNCHECKED_CAST")
    suspend fun getAssetList(force: Boolean = false): LineResult<AllAssets> {
        val address = SharedPrefUtils.getAddress()
        val key = "${address}_asset_v2"
        if (force == false) {
            val cache = getCache<AllAssets>(key)
            if (cache is LineResult.Success) {
                return cache
            }
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getAssetList(address)
            executeBlockChainResponse(
                response,
                AllAssets(),
                key,
                2592000
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getPopularAssetList(): LineResult<out List<NeoToken>> {
        // The cache holds the raw AssetItem list and not the converted tokens. Both the cached
        // path and the network path therefore run convertNeoToken with the "customize" tag, so
        // each call gets freshly built NeoToken objects.
        val key = "${SharedPrefUtils.getWalletType()}_popular_asset_v2"
        val cache =
            getCache<ArrayList<AssetItem>>(key)
        if (cache is LineResult.Success) {
            val response = cache.data
            return LineResult.Success(
                CommonUtils.convertNeoToken(
                    response,
                    "customize"
                )
            )
        }

        return safeApiCall {
            val response =
                BlockChainRetrofitClient.service.getAssetPopularList(SharedPrefUtils.getWalletType().lowercase())
            // Any non-Success result is cast to LineResult.Error. This assumes LineResult has no
            // third subtype that executeResponse could return.
            when (val result = executeResponse(response, arrayListOf(), key, 3600)) {
                is LineResult.Success -> LineResult.Success(
                    CommonUtils.convertNeoToken(
                        result.data,
                        "customize"
                    )
                )
                else -> result as LineResult.Error
            }
        }
    }

    suspend fun getSearchAssetList(key: String): LineResult<out List<NeoToken>> {
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getAssetSearchList(
                SharedPrefUtils.getWalletType().lowercase(),
                key
            )
            // No cache key is passed here, so search results are neither read from nor written to
            // the cache, and the tokens are tagged "search" instead of "customize".
            when (val result = executeResponse(response, arrayListOf())) {
                is LineResult.Success -> LineResult.Success(
                    CommonUtils.convertNeoToken(result.data, "search")
                )
                else -> result as LineResult.Error
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getPopularNFTList(force: Boolean = false): LineResult<out ArrayList<NFT>> {
        val key = "popular_nft"

        if (force == false) {
            val cache = getCache<ArrayList<NFT>>(key)
            if (cache is LineResult.Success) {
                return cache
            }
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNFTPopularList()
            executeResponse(
                response,
                arrayListOf(),
                key
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getSearchNFTList(
        force: Boolean = false,
        key: String = ""
    ): LineResult<out ArrayList<NFT>> {
        // An empty search key still forms a valid key, "search_nft_", which is shared by every
        // call made without a key.
        val cacheKey = "search_nft_$key"

        if (force == false) {
            val cache = getCache<ArrayList<NFT>>(cacheKey)
            if (cache is LineResult.Success) {
                return cache
            }
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNFTSearchList(key)
            executeResponse(
                response,
                arrayListOf(),
                cacheKey
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllAssetList(force: Boolean = false): LineResult<out ArrayList<AssetItem>> {
        val key = "all_asset"

        if (force == false) {
            val cache = getCache<ArrayList<AssetItem>>(key)
            if (cache is LineResult.Success) {
                return cache
            }
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getAllAssetList()
            executeBlockChainResponse(
                response,
                arrayListOf(),
                key,
                600
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllNftList(force: Boolean = false): LineResult<out ArrayList<NFT>> {
        val key = "all_nft"

        if (force == false) {
            val cache = getCache<ArrayList<NFT>>(key)
            if (cache is LineResult.Success) {
                return cache
            }
        }

        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getAllNftList()
            executeBlockChainResponse(
                response,
                arrayListOf(),
                key,
                600
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getNftDetail(assetId: String): LineResult<NFT> {
        val key = "${assetId}_nft_detail"

        // There is no force parameter, so once an entry exists for this assetId it is returned
        // until the cache gives it up.
        val cache = getCache<NFT>(key)
        if (cache is LineResult.Success) {
            return cache
        }

        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNftDetail(assetId)
            executeBlockChainResponse(response, NFT(), key, 3600)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getNftTokens(
        assetId: String = "",
        force: Boolean = false,
        maxId: Long? = null,
        count: Int = 15
    ): LineResult<out ArrayList<NFT>> {
        val address = SharedPrefUtils.getAddress()
        val key = "${address}_${assetId}_nft_token_list"
        // A non-null maxId marks a request for a further page. Such a page never reads the cache,
        // because the cached list under this key holds only the first page.
        val isLoadMore = maxId != null

        if (force == false && isLoadMore.not()) {
            val cache = getCache<ArrayList<NFT>>(key)
            if (cache is LineResult.Success) {
                return cache
            }
        }

        var queryData = mapOf(
            "address" to address,
            "count" to "$count",
            "asset_id" to assetId
        )
        if (maxId != null) {
            // The request asks for items below the given id. For example, maxId 100 is sent as
            // max_id "99", which keeps the item with id 100 from being returned twice.
            queryData = queryData.plus("max_id" to (maxId - 1).toString())
        }

        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNftTokens(queryData)
            // Only a forced refresh writes the result to the cache
            executeBlockChainResponse(
                response,
                arrayListOf(),
                if (force) key else "",
                7 * 24 * 60 * 60
            )
        }
    }

    suspend fun getAssetDetail(assetId: String, chainType: String): LineResult<AssetItem> {
        val address = SharedPrefUtils.getAddress()
        return safeApiCall {
            // Only Neo2 chooses between two endpoints. Every other chain type, including unknown
            // names, goes to the Neo3 detail endpoint. Results are never cached here.
            val response = when (chainType) {
                WalletTypeEnum.Neo2.name -> {
                    // The id is measured after any hex prefix is removed. An id of 64 characters,
                    // such as "0x" followed by 64 hex digits, goes to getAssetDetail, while any
                    // other length, such as a 40-character hash, goes to getNep5Detail.
                    if (Numeric.cleanHexPrefix(assetId).length != 64) {
                        BlockChainRetrofitClient.service.getNep5Detail(address, assetId)
                    } else {
                        BlockChainRetrofitClient.service.getAssetDetail(address, assetId)
                    }
                }
                else -> BlockChainRetrofitClient.service.getNeo3AssetDetail(address, assetId)
            }
            executeBlockChainResponse(response, AssetItem())
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAssetInfo(assetId: String): LineResult<AssetInfo> {
        val key = "${assetId}_asset_info"
        val cache = getCache<AssetInfo>(key)
        if (cache is LineResult.Success) {
            return cache
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getAssetInfo(
                SharedPrefUtils.getWalletType().lowercase(),
                assetId
            )
            // The cache lifetime argument is written as 24 * 60 * 60, the same seconds-style
            // expression used for the NFT token list.
            executeBlockChainResponse(response, AssetInfo(), key, 24 * 60 * 60)
        }
    }

    suspend fun getNep5Info(assetId: String): LineResult<AssetInfo> {
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNep5nfo(
                assetId
            )
            executeBlockChainResponse(response, AssetInfo())
        }
    }

    suspend fun getNftInfo(assetId: String): LineResult<NFTDetailInfo> {
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNftInfo(
                assetId
            )
            executeBlockChainResponse(response, NFTDetailInfo())
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getFiatRate(): LineResult<FiatRate> {
        val key = "fiat_Rate"
        val cache = getCache<FiatRate>(key)
        if (cache is LineResult.Success) {
            return cache
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getFiatRate()
            executeBlockChainResponse(response, FiatRate(), key, 15 * 60)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getNeo2RateList(): LineResult<JsonObject> {
        val walletType = SharedPrefUtils.getWalletType().lowercase()
        // The walletType string is lowercased before it goes into both the key and the request, so
        // wallet type strings that differ only in case share one cache entry.
        val key = "${walletType}_rate"
        val cache = getCache<JsonObject>(key)
        if (cache is LineResult.Success) {
            return cache
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNeo2Rate(walletType)
            executeBlockChainResponse(response, JsonObject(), key, 15 * 60)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getMigrationAssets(): LineResult<out ArrayList<MigrationAsset>> {
        val key = "migration_assets"
        // The cache is never read before the network call, so every call hits the service. The key
        // is still passed, as in the other methods.
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.migrationAssets()
            executeBlockChainResponse(response, arrayListOf(), key, 15 * 60)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getTransferFee(chainType: String = SharedPrefUtils.getWalletType()): LineResult<TransferGasPrice> {
        // The key uses chainType with its case unchanged, even though the request sends it
        // lowercased. Callers that pass different casings get separate cache entries.
        val key = "${chainType}_transfer_fee_v2"
        val cache = getCache<TransferGasPrice>(key)
        return if (cache is LineResult.Success) {
            cache
        } else {
            safeApiCall {
                val response = BlockChainRetrofitClient.service.getTransferFee(chainType.lowercase())
                // The default value passed depends on the chain: Neo2 gets ("0.2", "0.11", "0")
                // and every other chain gets ("500", "100", "0"). Changing one branch does not
                // affect the other.
                executeBlockChainResponse(response, if (chainType == WalletTypeEnum.Neo2.name) {
                    TransferGasPrice("0.2", "0.11", "0")
                } else {
                    TransferGasPrice("500", "100", "0")
                }, key, 2 * 60)
            }
        }
    }
}
