/*
 * Declares the wallet backend's REST calls as suspend Retrofit functions, grouped into app
 * content, push and messages, assets of both chains, Neo Legacy, N3 and migration. Each answer
 * comes in one of two wrappers: Response, checked by BaseRepository.executeResponse, or
 * BlockChainResponse, whose error_code may be null and which executeBlockChainResponse checks. A
 * non-2xx status makes a suspend call throw HttpException, which safeApiCall turns into an Error
 * with that code. Only migrationPolyTxDetail returns retrofit2.Response and reads the status
 * itself.
 */
package com.mitetra.app.api

import com.google.gson.JsonObject
import com.mitetra.app.database.NeoToken
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.AllAssets
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.AppType
import com.mitetra.app.models.AssetInfo
import com.mitetra.app.models.AssetItem
import com.mitetra.app.models.Banner
import com.mitetra.app.models.BlockChainResponse
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.MigrationAsset
import com.mitetra.app.models.MigrationConfigs
import com.mitetra.app.models.MigrationPolyTxDetail
import com.mitetra.app.models.Msg
import com.mitetra.app.models.MsgCount
import com.mitetra.app.models.NFT
import com.mitetra.app.models.NFTDetailInfo
import com.mitetra.app.models.NFTTxItem
import com.mitetra.app.models.Neo3.GovernanceBasicItem
import com.mitetra.app.models.Neo3.GovernanceItem
import com.mitetra.app.models.Neo3.Neo3AssetInfo
import com.mitetra.app.models.Neo3.Neo3TransactionDetail
import com.mitetra.app.models.Neo3.Neo3TxItem
import com.mitetra.app.models.Neo3NftTxItem
import com.mitetra.app.models.NewItem
import com.mitetra.app.models.RateKey
import com.mitetra.app.models.Response
import com.mitetra.app.models.TransferGasPrice
import com.mitetra.app.models.TransferGasRate
import com.mitetra.app.models.TxItem
import com.mitetra.app.models.TxListItem
import com.mitetra.app.models.UtxoModel
import com.mitetra.app.models.VersionRes
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The wallet backend. {chain} is "neo2" or "neo3"; lists page with the query count and max_id.
 */
interface BlockChainService {

    // app, news and settings

    @GET("v1/app/version")
    suspend fun getAppVersion(): Response<VersionRes>

    /**
     * The currency list comes back as RateKey entries in the Response wrapper.
     */
    @GET("v1/currencies")
    suspend fun getCurrencies(): Response<ArrayList<RateKey>>

    @GET("v1/apps/banners")
    suspend fun getBanners(): Response<ArrayList<Banner>>

    @GET("v1/apps/recommend")
    suspend fun getAppsRecommend(): Response<ArrayList<AppItem>>

    @GET("v1/apps/types")
    suspend fun getAppTypes(): Response<ArrayList<AppType>>

    /**
     * type_id fills the path, and the answer is that type's list of apps.
     */
    @GET("v1/apps/types/{type_id}")
    suspend fun getApps(@Path("type_id") typeId: Int): Response<ArrayList<AppItem>>

    /**
     * This is the only app list that sends an Accept-Language header.
     */
    @GET("v1/apps/hot")
    suspend fun getAppHot(@Header("Accept-Language") lang: String): Response<ArrayList<AppItem>>

    /**
     * key becomes ?key= after Retrofit's encoding. An empty string is still sent as key=.
     */
    @GET("v1/apps/search")
    suspend fun getAppSearchResult(@Query("key") key: String): Response<ArrayList<AppItem>>

    /**
     * The map is sent as query parameters unchanged, for example count and max_id for paging. The
     * cn and en routes differ only in their path.
     */
    @GET("v1/news/media/cn")
    suspend fun getNewsMediaCn(@QueryMap query: Map<String, String>): Response<ArrayList<NewItem>>

    @GET("v1/news/media/en")
    suspend fun getNewsMediaEn(@QueryMap query: Map<String, String>): Response<ArrayList<NewItem>>

    @GET("v1/news/twitter")
    suspend fun getNewsTwitter(@QueryMap query: Map<String, String>): Response<ArrayList<NewItem>>

    @GET("v1/news/community")
    suspend fun getNewsCommunity(@QueryMap query: Map<String, String>): Response<ArrayList<NewItem>>

    /**
     * The id is a Long path value, and the answer is a single NewItem rather than a list.
     */
    @GET("v1/news/community/{id}")
    suspend fun getCommunityDetail(@Path("id") newId: Long): Response<NewItem>

    // push registration and messages; the query and bodies carry the signed owner proof

    @POST("v1/neo2/devices/bind")
    suspend fun bindAddress(@Body body: RequestBody, @Header("Accept-Language") lang: String): BlockChainResponse<Any>

    /**
     * Unbinds a Neo Legacy address from push. The caller builds the body, and the answer carries
     * no usable data (Any).
     */
    @POST("v1/neo2/devices/unbind")
    suspend fun unbindAddress(@Body body: RequestBody, @Header("Accept-Language") lang: String): BlockChainResponse<Any>

    /**
     * The N3 counterpart of binding, on the neo3 path. Its body and language header work as in the
     * Legacy calls.
     */
    @POST("v1/neo3/devices/bind")
    suspend fun bindNeo3Address(@Body body: RequestBody, @Header("Accept-Language") lang: String): BlockChainResponse<Any>

    @POST("v1/neo3/devices/unbind")
    suspend fun unbindNeo3Address(@Body body: RequestBody, @Header("Accept-Language") lang: String): BlockChainResponse<Any>

    /**
     * The query carries the address and its proof. The answer holds only an unread count.
     */
    @GET("v1/messages/transaction/unread")
    suspend fun getMessageTransactionUnread(@QueryMap query: Map<String, String>): Response<MsgCount>

    @GET("v1/messages/system/unread")
    suspend fun getMessageSystemUnread(@QueryMap query: Map<String, String>): Response<MsgCount>

    /**
     * The list is requested with the lang value as its Accept-Language header. The system list
     * below works the same way.
     */
    @GET("v1/messages/transaction")
    suspend fun getMessageTransactionList(
        @QueryMap query: Map<String, String>,
        @Header("Accept-Language") lang: String
    ): Response<ArrayList<Msg>>

    @GET("v1/messages/system")
    suspend fun getMessageSystemList(
        @QueryMap query: Map<String, String>,
        @Header("Accept-Language") lang: String
    ): Response<ArrayList<Msg>>

    /**
     * PUT marks a single message read by id. The read-all routes below take no id.
     */
    @PUT("v1/messages/transaction/{id}/read")
    suspend fun putReadTransactionMessage(@Path("id") id: Long, @Body body: RequestBody): Response<Any>

    /**
     * Marks every transaction message read in one call. Its body carries the same proof as the
     * single-message call.
     */
    @PUT("v1/messages/transaction/read")
    suspend fun putReadAllTransactionMessage(@Body body: RequestBody): Response<Any>

    @PUT("v1/messages/system/{id}/read")
    suspend fun putReadSystemMessage(@Path("id") id: Long, @Body body: RequestBody): Response<Any>

    @PUT("v1/messages/system/read")
    suspend fun putReadAllSystemMessage(@Body body: RequestBody): Response<Any>

    // assets of both chains

    @GET("v1/{chain}/assets/popular")
    suspend fun getAssetPopularList(@Path("chain") chain: String): Response<ArrayList<AssetItem>>

    /**
     * chain fills {chain}, as neo2 or neo3, and key becomes ?key=.
     */
    @GET("v1/{chain}/assets/search")
    suspend fun getAssetSearchList(@Path("chain") chain: String, @Query("key") key: String): Response<ArrayList<AssetItem>>

    @GET("v1/{chain}/assets/{asset_id}/info")
    suspend fun getAssetInfo(@Path("chain") chain: String, @Path("asset_id") assetId: String): BlockChainResponse<AssetInfo>

    /**
     * Despite its name, this call takes chain and so serves either chain. The rates come as a raw
     * JsonObject for the caller to read.
     */
    @GET("v1/{chain}/rates")
    suspend fun getNeo2Rate(@Path("chain") chain: String): BlockChainResponse<JsonObject>

    @GET("v1/{chain}/transfer/fee")
    suspend fun getTransferFee(@Path("chain") chain: String): BlockChainResponse<TransferGasPrice>

    /**
     * This overload has no chain argument and is fixed to the neo2 fee path. The one above takes
     * any chain.
     */
    @GET("v1/neo2/transfer/fee")
    suspend fun getTransferFee(): BlockChainResponse<TransferGasPrice>

    /**
     * N3 fees decode into TransferGasRate, a different model from the Legacy TransferGasPrice.
     */
    @GET("v1/neo3/transfer/fee")
    suspend fun getNeo3TransferFee(): BlockChainResponse<TransferGasRate>

    /**
     * Not tied to a chain: one FiatRate covers all assets.
     */
    @GET("v1/fiat/rates")
    suspend fun getFiatRate(): BlockChainResponse<FiatRate>

    // Neo Legacy

    @GET("v1/neo2/address/{address}/assets")
    suspend fun getAssetList(@Path("address") address: String): BlockChainResponse<AllAssets>

    @GET("v1/neo2/address/{address}/assets/{asset_id}")
    suspend fun getAssetDetail(@Path("address") address: String, @Path("asset_id") assetId: String): BlockChainResponse<AssetItem>

    /**
     * Differs from getAssetDetail only in the nep5 path segment, and decodes into the same
     * AssetItem.
     */
    @GET("v1/neo2/address/{address}/nep5/{asset_id}")
    suspend fun getNep5Detail(@Path("address") address: String, @Path("asset_id") assetId: String): BlockChainResponse<AssetItem>

    @GET("v1/neo2/address/{address}/assets/{asset_id}/transactions")
    suspend fun getTxList(
        @Path("address") address: String,
        @Path("asset_id") assetId: String,
        @QueryMap query: Map<String, String>
    ): BlockChainResponse<ArrayList<NeoTxItem>>

    /**
     * Same URL as getTxList. Only the model the list decodes into differs.
     */
    @GET("v1/neo2/address/{address}/assets/{asset_id}/transactions")
    suspend fun getTxListItems(
        @Path("address") address: String,
        @Path("asset_id") assetId: String,
        @QueryMap query: Map<String, String>
    ): BlockChainResponse<ArrayList<TxListItem>>

    @GET("v1/neo2/address/{address}/nfts")
    suspend fun getNftList(@Path("address") address: String): BlockChainResponse<ArrayList<NFT>>

    @GET("v1/neo2/assets")
    suspend fun getAllAssetList(): BlockChainResponse<ArrayList<AssetItem>>

    @GET("v1/neo2/nep5/{asset_id}/info")
    suspend fun getNep5nfo(@Path("asset_id") assetId: String): BlockChainResponse<AssetInfo>

    @GET("v1/neo2/nfts")
    suspend fun getAllNftList(): BlockChainResponse<ArrayList<NFT>>

    /**
     * Popular and search NFT lists come in the Response wrapper, unlike the other Neo Legacy NFT
     * calls.
     */
    @GET("v1/neo2/nfts/popular")
    suspend fun getNFTPopularList(): Response<ArrayList<NFT>>

    @GET("v1/neo2/nfts/search")
    suspend fun getNFTSearchList(@Query("key") key: String): Response<ArrayList<NFT>>

    @GET("v1/neo2/nfts/{asset_id}")
    suspend fun getNftDetail(@Path("asset_id") assetId: String): BlockChainResponse<NFT>

    @GET("v1/neo2/nfts/{asset_id}/info")
    suspend fun getNftInfo(@Path("asset_id") assetId: String): BlockChainResponse<NFTDetailInfo>

    /** query: address, asset_id, count[, max_id] */
    @GET("v1/neo2/nft/tokens")
    suspend fun getNftTokens(@QueryMap query: Map<String, String>): BlockChainResponse<ArrayList<NFT>>

    /** query: address, asset_id */
    @GET("v1/neo2/utxos")
    suspend fun getUtxo(@QueryMap query: Map<String, String>): BlockChainResponse<ArrayList<UtxoModel>>

    /**
     * txId fills the path, and the answer is one TxItem.
     */
    @GET("v1/neo2/transactions/{txid}")
    suspend fun getAssetTxDetail(@Path("txid") txId: String): BlockChainResponse<TxItem>

    /** query: address, asset_id, count[, max_id] */
    @GET("v1/neo2/nft/transactions")
    suspend fun getNftTxList(@QueryMap query: Map<String, String>): BlockChainResponse<ArrayList<NeoTxItem>>

    /**
     * An overload of getNftTxList that puts chain in the path and decodes into NFTTxItem.
     */
    @GET("v1/{chain}/nft/transactions")
    suspend fun getNftTxList(
        @Path("chain") chain: String,
        @QueryMap query: Map<String, String>
    ): BlockChainResponse<ArrayList<NFTTxItem>>

    @GET("v1/neo2/nft/transactions/{txid}")
    suspend fun getNftTxDetail(@Path("txid") txId: String): BlockChainResponse<TxItem>

    /** body: {"txids": [...]}; answers the hashes already on chain */
    @POST("v1/neo2/transactions/confirmed")
    suspend fun confirmTxList(@Body body: RequestBody): BlockChainResponse<ArrayList<String>>

    /**
     * Same path and body as confirmTxList, under a second name with the same result type.
     */
    @POST("v1/neo2/transactions/confirmed")
    suspend fun postValidTxs(@Body body: RequestBody): BlockChainResponse<ArrayList<String>>

    // N3

    @GET("v1/neo3/address/{address}/assets")
    suspend fun getNeo3AssetList(@Path("address") address: String): BlockChainResponse<ArrayList<NeoToken>>

    /**
     * N3 assets are addressed by contract in the path, where the Legacy calls use asset_id.
     */
    @GET("v1/neo3/address/{address}/assets/{contract}")
    suspend fun getNeo3AssetDetail(@Path("address") address: String, @Path("contract") contract: String): BlockChainResponse<AssetItem>

    @GET("v1/neo3/address/{address}/assets/{contract}/transactions")
    suspend fun getNeo3TxList(
        @Path("address") address: String,
        @Path("contract") contract: String,
        @QueryMap query: Map<String, String>
    ): BlockChainResponse<ArrayList<NeoTxItem>>

    /**
     * All three values go into the path, and the result is the N3 detail model.
     */
    @GET("v1/neo3/address/{address}/assets/{contract}/transactions/{txid}")
    suspend fun getNeo3AssetTxDetail(
        @Path("address") address: String,
        @Path("contract") contract: String,
        @Path("txid") txId: String
    ): BlockChainResponse<Neo3TransactionDetail>

    @GET("v1/neo3/address/{address}/nfts")
    suspend fun getN3NftList(@Path("address") address: String): BlockChainResponse<ArrayList<NFT>>

    @GET("v1/neo3/address/{address}/nfts/{contract}")
    suspend fun getN3NftTokenList(@Path("address") address: String, @Path("contract") contract: String): BlockChainResponse<ArrayList<NFT>>

    /**
     * Popular and search N3 assets decode straight into NeoToken, the database entity.
     */
    @GET("v1/neo3/assets/popular")
    suspend fun getNeo3AssetPopularList(): Response<ArrayList<NeoToken>>

    @GET("v1/neo3/assets/search")
    suspend fun getNeo3AssetSearchList(@Query("key") key: String): Response<ArrayList<NeoToken>>

    @GET("v1/neo3/assets/{contract}/info")
    suspend fun getNeo3AssetInfo(@Path("contract") assetId: String): BlockChainResponse<Neo3AssetInfo>

    /** query: address, contract, count[, max_id] */
    @GET("v1/neo3/transactions")
    suspend fun getNeo3TxList(@QueryMap query: Map<String, String>): BlockChainResponse<ArrayList<Neo3TxItem>>

    /** query: address, contract, count[, max_id] */
    @GET("v1/neo3/nft/transactions")
    suspend fun getNeo3NftTxList(@QueryMap query: Map<String, String>): BlockChainResponse<ArrayList<NeoTxItem>>

    /**
     * Same path as getNeo3NftTxList, but decodes into Neo3NftTxItem.
     */
    @GET("v1/neo3/nft/transactions")
    suspend fun getN3NftTxList(@QueryMap query: Map<String, String>): BlockChainResponse<ArrayList<Neo3NftTxItem>>

    /** body: {"hashes": [...]}; answers the hashes already on chain */
    @POST("v1/neo3/transactions/confirmed")
    suspend fun confirmNeo3TxList(@Body body: RequestBody): BlockChainResponse<ArrayList<String>>

    /**
     * Same endpoint and body as confirmNeo3TxList, under another name.
     */
    @POST("v1/neo3/transactions/confirmed")
    suspend fun postNeo3ValidTxs(@Body body: RequestBody): BlockChainResponse<ArrayList<String>>

    /**
     * Committees and validators both decode into GovernanceItem lists, while the basic call
     * returns a single summary.
     */
    @GET("v1/neo3/governance/committees")
    suspend fun getNeo3CommitteesList(): BlockChainResponse<ArrayList<GovernanceItem>>

    @GET("v1/neo3/governance/validators")
    suspend fun getNeo3Validators(): BlockChainResponse<ArrayList<GovernanceItem>>

    @GET("v1/neo3/governance/basic")
    suspend fun getNeo3GovernanceBasic(): BlockChainResponse<GovernanceBasicItem>

    // migration Neo Legacy -> N3

    @GET("v1/migration/config")
    suspend fun migrationConfig(): BlockChainResponse<MigrationConfigs>

    @GET("v1/migration/assets")
    suspend fun migrationAssets(): BlockChainResponse<ArrayList<MigrationAsset>>

    /** url is the bridge's own address (GlobalConfig.polyscan); body: {"Hash": hash} */
    @POST
    suspend fun migrationPolyTxDetail(@Url url: String, @Body body: RequestBody): retrofit2.Response<MigrationPolyTxDetail>
}
