/*
 * Fetches Neo N3 token lists, asset info and NFT data for the current wallet from a blockchain
 * service over Retrofit, wrapping each request in safeApiCall and returning a LineResult. The list
 * methods first try getCache under a key built from the address or query, unless force is true.
 * They return only a Success hit and otherwise make the network call, passing the same key to the
 * response handler. Single-asset lookups never read the cache.
 */
package com.mitetra.app.api.repository.neo3

import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.AssetItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NFT
import com.mitetra.app.models.Neo3.Neo3AssetInfo
import com.mitetra.app.utils.SharedPrefUtils

class Neo3AssetRepository : BaseRepository() {

    //我的资产
    suspend fun getAssetList(force: Boolean = false): LineResult<ArrayList<NeoToken>> {

        // The address is read on every call, so both the cache key and the request follow
        // whichever wallet is currently stored.
        val currentAddress=SharedPrefUtils.getAddress()

        // Putting the address in the key keeps wallets apart: address "A" gives "neo3_A_asset_v2",
        // so one wallet's list is never returned for another.
        val neo3AssetCacheKey="neo3_${currentAddress}_asset_v2"
        // A cache miss or error result falls through to the network, and force = true skips the
        // cache read entirely.
        if (!force) {
            val resMode=getCache<ArrayList<NeoToken>>(neo3AssetCacheKey)
            if (resMode is LineResult.Success)
                return resMode
        }

        return safeApiCall {
            val call = BlockChainRetrofitClient.service.getNeo3AssetList(currentAddress)
            val ResModels= ArrayList<NeoToken>()
            // The empty list is the model handed to the handler, and the cast narrows its result
            // to the declared return type.
            executeBlockChainResponse(call,ResModels,neo3AssetCacheKey)  as LineResult<ArrayList<NeoToken>>
        }
    }

    //N3链 token热门列表
    suspend fun getPopularAssetList(force: Boolean = false): LineResult<ArrayList<NeoToken>> {

        // This key has no address, so every wallet shares one popular-list cache entry.
        val neo3PopularAssetCacheKey="neo3_popular_asset_v2"
        if (!force) {
            val resMode=getCache<ArrayList<NeoToken>>(neo3PopularAssetCacheKey)
            if (resMode is LineResult.Success)
                return resMode
        }

        return safeApiCall {
            val call = BlockChainRetrofitClient.service.getNeo3AssetPopularList()
            val ResModels= ArrayList<NeoToken>()
            executeResponse(call,ResModels,neo3PopularAssetCacheKey)  as LineResult<ArrayList<NeoToken>>
        }
    }

    //搜索token列表
    suspend fun getSearchAssetList(force: Boolean = false,key:String=""): LineResult<ArrayList<NeoToken>> {

        // Each search term gets its own entry, and the default empty key yields
        // "neo3_search_asset__v2".
        val neo3SearchAssetCacheKey="neo3_search_asset_${key}_v2"
        if (!force) {
            val resMode=getCache<ArrayList<NeoToken>>(neo3SearchAssetCacheKey)
            if (resMode is LineResult.Success)
                return resMode
        }

        return safeApiCall {
            val call = BlockChainRetrofitClient.service.getNeo3AssetSearchList(key)
            val ResModels= ArrayList<NeoToken>()
            executeResponse(call,ResModels,neo3SearchAssetCacheKey)  as LineResult<ArrayList<NeoToken>>
        }
    }

    suspend fun getAssetInfo(assetId:String): LineResult<Neo3AssetInfo?> {

        return safeApiCall {
            val call = BlockChainRetrofitClient.service.getNeo3AssetInfo(assetId)
            // There is no cache here, so every call hits the service, with a fresh Neo3AssetInfo
            // as the model.
            executeBlockChainResponse(call,Neo3AssetInfo())  as LineResult<Neo3AssetInfo?>
        }
    }

    suspend fun getAssetDetail(contract:String): LineResult<AssetItem?> {

        // The detail request is scoped to both the current address and the contract.
        val currentAddress=SharedPrefUtils.getAddress()
        return safeApiCall {
            val call = BlockChainRetrofitClient.service.getNeo3AssetDetail(currentAddress,contract)
            executeBlockChainResponse(call,AssetItem())  as LineResult<AssetItem?>
        }
    }

    //N3记录nft列表
    suspend fun getN3NftList(force: Boolean = false): LineResult<ArrayList<NFT>> {

        val currentAddress=SharedPrefUtils.getAddress()
        val NFTTemplateCacheKey="${currentAddress}_nft_list_neo3"
        if (!force) {
            val resMode=getCache<ArrayList<NFT>>(NFTTemplateCacheKey)
            if (resMode is LineResult.Success)
                return resMode
        }

        return safeApiCall {
            val call = BlockChainRetrofitClient.service.getN3NftList(currentAddress)
            val ResModels= ArrayList<NFT>()
            executeBlockChainResponse(call,ResModels,NFTTemplateCacheKey)  as LineResult<ArrayList<NFT>>
        }
    }

    //N3记录nft tokenid列表
    suspend fun getN3NftTokens(contract:String,force: Boolean = false): LineResult<ArrayList<NFT>> {

        val currentAddress=SharedPrefUtils.getAddress()
        // Appending the contract caches each contract's token list separately for the same
        // address.
        val NFTTemplateCacheKey="${currentAddress}_nft_tokens_neo3_${contract}"
        if (!force) {
            val resMode=getCache<ArrayList<NFT>>(NFTTemplateCacheKey)
            if (resMode is LineResult.Success)
                return resMode
        }

        return safeApiCall {
            val call = BlockChainRetrofitClient.service.getN3NftTokenList(currentAddress,contract)
            val ResModels= ArrayList<NFT>()
            executeBlockChainResponse(call,ResModels,NFTTemplateCacheKey)  as LineResult<ArrayList<NFT>>
        }
    }

}
