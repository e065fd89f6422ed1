/*
 * Fetches data for the home screens from the blockchain backend: migration settings, the app
 * version, banners, currency rates and app listings, plus app search. It also binds or unbinds
 * this device's token to a wallet address, signs a payload for a callback endpoint, and loads the
 * RPC network table. Most list getters follow the same pattern: build a cache key, try to read
 * JSON from ACache through Gson, and on a miss or a parse failure call the service inside
 * safeApiCall. That call passes the same key, so a fresh result can be stored where the next read
 * looks for it. The RPC config uses a Last-Modified value kept in SharedPrefUtils, and falls back
 * to a bundled asset when the request fails.
 */
package com.mitetra.app.api.repository

import android.content.res.AssetManager
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.Banner
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MigrationConfigs
import com.mitetra.app.models.RateKey
import com.mitetra.app.models.VersionRes
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.LocaleUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.ifNullOrBlank
import com.mitetra.neo.address.Address
import com.mitetra.neo.hex.Hex
import com.mitetra.neo.keys.Keys
import com.mitetra.neo.neo2wallet.Neo2wallet
import io.neow3j.crypto.Sign
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

class HomeRepository : BaseRepository() {

    /**
     * Never cached: every call reaches the network. A default MigrationConfigs is passed as the
     * empty response, for when the response carries no data.
     */
    suspend fun getNeoMigrationConfigs(): LineResult<MigrationConfigs> {
        return safeApiCall {
            executeBlockChainResponse(
                response = BlockChainRetrofitClient.service.migrationConfig(),
                emptyResponse = MigrationConfigs()
            )
        }
    }

    /**
     * Uses executeResponse, not executeBlockChainResponse as the migration call does. A default
     * VersionRes is the empty response. There is no cache lookup.
     */
    suspend fun getVersion(): LineResult<VersionRes> {
        return safeApiCall {
            executeResponse(
                response = BlockChainRetrofitClient.service.getAppVersion(),
                emptyResponse = VersionRes()
            )
        }
    }

    /**
     * The cache key ends with the current locale string, so each language keeps its own banner
     * list. Switching language therefore misses the cache instead of showing banners in the old
     * language.
     */
    suspend fun getBanners(force: Boolean = false): LineResult<ArrayList<Banner>> {
        val cacheKey = "apps_banners_" + LocaleUtils.getLocalString()
        // With force set, the cache read is skipped but the network call below still receives
        // cacheKey, so the stale entry can be replaced.
        if (!force) {
            //尝试从缓存获取数据
            val cacheData = try {
                // For a missing entry Gson gets a null string and returns null. The catch turns
                // malformed cached JSON into null as well. In both cases control falls through to
                // the network call.
                Gson().fromJson<ArrayList<Banner>?>(
                    ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey),
                    object : TypeToken<ArrayList<Banner>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            if (cacheData != null) {
                return LineResult.Success(cacheData)
            }
        }
        //直接从接口获取数据
        return safeApiCall {
            // The lifetime passed here is 86400, the same as for the other app lists, against 600
            // for currencies and 300 for search results.
            executeResponse(
                response = BlockChainRetrofitClient.service.getBanners(),
                emptyResponse = ArrayList(),
                saveCacheKey = cacheKey,
                saveCacheTime = 86400
            )
        }
    }

    /**
     * Unlike the other cached getters, there is no force flag and the key "currencies" does not
     * depend on locale. A cached list is always returned while it exists, and every language
     * shares it.
     */
    suspend fun getCurrencies(): LineResult<ArrayList<RateKey>> {
        //尝试从缓存获取数据
        val cacheData = try {
            Gson().fromJson<ArrayList<RateKey>?>(
                ACache.get(BaseApplication.CONTEXT).getAsString("currencies"),
                object : TypeToken<ArrayList<RateKey>>() {}.type
            )
        } catch (e: Throwable) {
            null
        }
        if (cacheData != null) {
            return LineResult.Success(cacheData)
        }

        //直接从接口获取数据
        return safeApiCall {
            // The key passed here must stay the literal "currencies" used by the read above. If
            // the two differ, every call misses the cache.
            executeResponse(
                response = BlockChainRetrofitClient.service.getCurrencies(),
                emptyResponse = ArrayList(),
                saveCacheKey = "currencies",
                saveCacheTime = 600
            )
        }
    }

    /**
     * Follows the same cache-first pattern as getBanners, with a locale-specific key prefixed
     * "apps_recommend_".
     */
    suspend fun getRecommendApps(force: Boolean = false): LineResult<ArrayList<AppItem>> {
        val cacheKey = "apps_recommend_" + LocaleUtils.getLocalString()
        if (!force) {
            //尝试从缓存获取数据
            val cacheData = try {
                Gson().fromJson<ArrayList<AppItem>?>(
                    ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey),
                    object : TypeToken<ArrayList<AppItem>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            if (cacheData != null) {
                return LineResult.Success(cacheData)
            }
        }

        //直接从接口获取数据
        return safeApiCall {
            executeResponse(
                response = BlockChainRetrofitClient.service.getAppsRecommend(),
                emptyResponse = ArrayList(),
                saveCacheKey = cacheKey,
                saveCacheTime = 86400
            )
        }
    }

    /**
     * Follows the cache-first pattern with the key "apps_types_" plus the locale, so each language
     * keeps its own cached list of types.
     */
    suspend fun getAppTypes(force: Boolean = false): LineResult<ArrayList<com.mitetra.app.models.AppType>> {
        val localString = LocaleUtils.getLocalString()
        val cacheKey = "apps_types_" + localString
        val header = mapOf(
            "Wallet" to "mitetra",
            "Accept-Language" to localString
        )
        if (!force) {
            //尝试从缓存获取数据
            val cacheData = try {
                Gson().fromJson<ArrayList<com.mitetra.app.models.AppType>?>(
                    ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey),
                    object : TypeToken<ArrayList<com.mitetra.app.models.AppType>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            if (cacheData != null) {
                return LineResult.Success(cacheData)
            }
        }

        //直接从接口获取数据
        return safeApiCall {
            executeResponse(
                response = BlockChainRetrofitClient.service.getAppTypes(),
                emptyResponse = ArrayList(),
                saveCacheKey = cacheKey,
                saveCacheTime = 86400
            )
        }
    }

    /**
     * typeId is part of the key, so each category caches its own page. For example, typeId 3 gives
     * "apps_page_3_" followed by the locale string. The default 0 gives "apps_page_0_" plus the
     * locale.
     */
    suspend fun getApps(
        force: Boolean = false,
        typeId: Int = 0
    ): LineResult<ArrayList<AppItem>> {
        val cacheKey = "apps_page_" + typeId + "_" + LocaleUtils.getLocalString()
        if (!force) {
            //尝试从缓存获取数据
            val cacheData = try {
                Gson().fromJson<ArrayList<AppItem>?>(
                    ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey),
                    object : TypeToken<ArrayList<AppItem>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            if (cacheData != null) {
                return LineResult.Success(cacheData)
            }
        }

        //直接从接口获取数据
        return safeApiCall {
            executeResponse(
                response = BlockChainRetrofitClient.service.getApps(typeId),
                emptyResponse = ArrayList(),
                saveCacheKey = cacheKey,
                saveCacheTime = 86400
            )
        }
    }

    /**
     * The locale is read once and used both in the cache key and as the request argument. The
     * cached list and the request therefore always agree on language.
     */
    suspend fun getAppHot(force: Boolean = false): LineResult<ArrayList<AppItem>> {
        val locale = LocaleUtils.getLocalString()
        val cacheKey = "apps_search_hot_$locale"
        if (!force) {
            //尝试从缓存获取数据
            val cacheData = try {
                Gson().fromJson<ArrayList<AppItem>?>(
                    ACache.get(BaseApplication.CONTEXT)
                        .getAsString(cacheKey),
                    object : TypeToken<ArrayList<AppItem>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            if (cacheData != null) {
                return LineResult.Success(cacheData)
            }
        }

        //直接从接口获取数据
        return safeApiCall {
            executeResponse(
                response = BlockChainRetrofitClient.service.getAppHot(locale),
                emptyResponse = ArrayList(),
                saveCacheKey = cacheKey,
                saveCacheTime = 86400
            )
        }
    }

    /**
     * The raw searchKey goes into the key, so each distinct query gets its own entry. For example,
     * "nft" gives "apps_search_result_nft_" plus the locale. Keys that differ only in case or
     * spacing are cached separately.
     */
    suspend fun getSearchAppResult(
        searchKey: String,
        force: Boolean = false
    ): LineResult<ArrayList<AppItem>> {
        val cacheKey = "apps_search_result_" + searchKey + "_" + LocaleUtils.getLocalString()
        if (!force) {
            //尝试从缓存获取数据
            val cacheData = try {
                Gson().fromJson<ArrayList<AppItem>?>(
                    ACache.get(BaseApplication.CONTEXT)
                        .getAsString(cacheKey),
                    object : TypeToken<ArrayList<AppItem>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            if (cacheData != null) {
                return LineResult.Success(cacheData)
            }
        }

        //直接从接口获取数据
        return safeApiCall {
            // Search results are given the shortest lifetime in this class, 300.
            executeResponse(
                response = BlockChainRetrofitClient.service.getAppSearchResult(searchKey),
                emptyResponse = ArrayList(),
                saveCacheKey = cacheKey,
                saveCacheTime = 300
            )
        }
    }

    /**
     * Proves ownership of an address to the backend by signing a message with its WIF key, then
     * calls either the bind or the unbind endpoint. The same request body serves both; only the
     * endpoint differs.
     */
    suspend fun bindAddress(
        address: String? = "",
        wif: String? = "",
        isBind: Boolean = true
    ): LineResult<Any> {
        // An empty address or WIF returns an Error with code -1 before any key work or network
        // call.
        if (address!!.isEmpty() || wif!!.isEmpty()) {
            return LineResult.Error(IOException("-1"), -1)
        }
        val token = SharedPrefUtils.getString("deviceToken")
        // The message is the address, the current time in whole seconds, and the device token,
        // joined by "-". For address "Nabc", 1000 seconds and token "t1", it is "Nabc-1000-t1".
        // The server can read the address, time and token back out of msg.
        val msg = address + "-" + (System.currentTimeMillis() / 1000) + "-" + token
        // The private key is derived from the WIF and the public key from the private key. The
        // signature is made over Hex.fromString(msg) with that private key, and the public key is
        // sent so the server can check owner_proof.
        val priv: String = Neo2wallet.wif2Priv(wif)
        val pub: String = Neo2wallet.priv2Pub(priv)
        val signature: String = Neo2wallet.signature(Hex.fromString(msg), priv)

        val argMap = mapOf(
            "channel" to if ("umeng" == "google") "fcm" else "umengan",
            "device_token" to token,
            "msg" to msg,
            "owner_proof" to signature,
            "pub_key" to pub,
        )
        // Gson serialises the map in insertion order, because mapOf keeps the order its pairs were
        // given in.
        val json: String = Gson().toJson(argMap)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())

        return if (isBind) {//bind
            safeApiCall {
                executeBlockChainResponse(
                    response = BlockChainRetrofitClient.service.bindAddress(
                        body,
                        LocaleUtils.getLocalString()
                    ),
                    emptyResponse = {}
                )
            }
        } else {//unBind
            safeApiCall {
                executeBlockChainResponse(
                    response = BlockChainRetrofitClient.service.unbindAddress(
                        body,
                        LocaleUtils.getLocalString()
                    ),
                    emptyResponse = {}
                )
            }
        }
    }

    /**
     * Same bind and unbind flow as bindAddress, but the keys and the signature come from neow3j
     * and the request goes to the Neo3 endpoints.
     */
    suspend fun bindNeo3Address(
        address: String? = "",
        wif: String? = "",
        isBind: Boolean = true
    ): LineResult<Any> {
        if (address!!.isEmpty() || wif!!.isEmpty()) {
            return LineResult.Error(IOException("-1"), -1)
        }
        val token = SharedPrefUtils.getString("deviceToken")
        val msg = address + "-" + (System.currentTimeMillis() / 1000) + "-" + token
        val account = Account.fromWIF(wif)
        // The message string is signed with the account's EC key pair. The concatenated signature
        // bytes are then hex-encoded without a "0x" prefix before they go into owner_proof.
        val signature = Sign.signMessage(msg, account.ecKeyPair).concatenated
        val signatureStr = Numeric.toHexStringNoPrefix(signature)
        // The public key is sent in compressed hex form.
        val pub = account.ecKeyPair.publicKey.encodedCompressedHex
        val argMap = mapOf(
            "channel" to if ("umeng" == "google") "fcm" else "umengan",
            "device_token" to token,
            "msg" to msg,
            "owner_proof" to signatureStr,
            "pub_key" to pub,
        )
        val json: String = Gson().toJson(argMap)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())

        return if (isBind) {//bind
            safeApiCall {
                executeBlockChainResponse(
                    response = BlockChainRetrofitClient.service.bindNeo3Address(
                        body,
                        LocaleUtils.getLocalString()
                    ),
                    emptyResponse = {}
                )
            }
        } else {//unBind
            safeApiCall {
                executeBlockChainResponse(
                    response = BlockChainRetrofitClient.service.unbindNeo3Address(
                        body,
                        LocaleUtils.getLocalString()
                    ),
                    emptyResponse = {}
                )
            }
        }
    }

    /**
     * Signs a login-style payload for a wallet and posts it to the callback URL taken from obj.
     * obj must contain "network" as a number and "nonce" and "callback" as strings. Otherwise
     * org.json throws JSONException before any request is made.
     */
    @Throws(Exception::class)
    suspend fun payload(wallet: NeoWallet, obj: JSONObject): LineResult<Boolean> {
        // hash is the script hash of the wallet address, and address is the original string. Both
        // go into the body so the server can match them.
        val address = Address.toScriptHash(wallet.address)
        val keyPrivateKey = Keys.newPrivateKeyFromWIF(wallet.wif)
        val timestamp = System.currentTimeMillis() / 1000
        val network = obj.getLong("network")
        val nonce = obj.getString("nonce")
        val callback = obj.getString("callback")
        // Only these four fields are signed, in this order. The body below repeats timestamp,
        // nonce and hash but leaves out network, so the server must know the network to rebuild
        // the exact signed JSON.
        val argMap = mapOf(
            "timestamp" to timestamp,
            "hash" to address,
            "nonce" to nonce,
            "network" to network
        )
        val signStr = Gson().toJson(argMap)
        // The signature comes back as hex. It is turned into bytes and then into Base64 with
        // NO_WRAP, which adds no line breaks inside the JSON value.
        val signature = Keys.signString(keyPrivateKey, signStr)
        val signatureBase64 = Base64.encodeToString(
            CommonUtils.hexStringToByteArray(signature),
            Base64.NO_WRAP
        )
        val pubHex = keyPrivateKey.publicKey().compressedPublicKey()
        val bodyMap = mapOf(
            "signature" to signatureBase64,
            "timestamp" to timestamp,
            "nonce" to nonce,
            "algorithm" to "ECDSA-P256",
            "hash" to address,
            "address" to wallet.address,
            "pubkey" to pubHex
        )
        val bodyStr = Gson().toJson(bodyMap)
        val body = bodyStr.toRequestBody("application/json".toMediaTypeOrNull())

        return safeApiCall {
            // This two-argument call takes a String and a RequestBody, so it resolves to a
            // different payload overload, not a recursive call to this method.
            payload(
                callback, body
            )
        }
    }

    /**
     * Loads the map from network name to RPC URL list. time is sent as given, or "" when it is
     * null or blank. A 200 response returns the parsed map and stores its Last-Modified header. A
     * 304 response is returned as an Error with code 304, meaning nothing changed.
     */
    suspend fun getRPCConfig(
        manager: AssetManager,
        time: String? = null
    ): LineResult<HashMap<String, List<String>>> {
        try {
            val response = BlockChainRetrofitClient.assetService.getRPCConfig(
                time.ifNullOrBlank { "" }!!
            )
            if (response.isSuccessful) {
                // A successful response with no body returns an Error with code -1, without
                // falling back to the bundled config.
                response.body()?.let { bodyResponse ->
                    val networksObjMap = withContext(Dispatchers.IO) { parseRPCJson(bodyResponse) }
                    val lastModified = response.headers().get("Last-Modified")
                    if (lastModified != null) {
                        SharedPrefUtils.setString("rpc_config_modified", lastModified)
                    }
                    return LineResult.Success(networksObjMap!!)
                } ?: return LineResult.Error(Exception(""), -1)
            } else {
                if (response.code() == 304) {//304no change
                    return LineResult.Error(Exception(response.message()), 304)
                }
                try {
                    SharedPrefUtils.setString("rpc_config_modified", "")
                    // For any other HTTP failure the stored modification time is emptied, because
                    // the bundled config is the one now in use. Errors from reading that asset
                    // become an Error with code -1.
                    return getNativeCommonConfig(manager)
                } catch (e: Exception) {
                    return LineResult.Error(e, -1)
                }
            }
        } catch (e: Exception) {
            // Network or parsing exceptions also clear the stored time and load the bundled
            // config. This fallback has no inner try, so a failure to read the asset propagates to
            // the caller.
            CommonUtils.loge(e.message ?: "")
            SharedPrefUtils.setString("rpc_config_modified", "")
            return getNativeCommonConfig(manager)
        }
    }

    /**
     * Reads the bundled config from the assets and parses it, both on Dispatchers.IO.
     */
    private suspend fun getNativeCommonConfig(manager: AssetManager): LineResult.Success<HashMap<String, List<String>>> {
        val jsonObj = withContext(Dispatchers.IO) { readNativeCommonConfig(manager) }
        val networksObjMap = withContext(Dispatchers.IO) { parseRPCJson(jsonObj) }
        return LineResult.Success(networksObjMap!!)
    }

    /**
     * Re-serialises the Gson tree to text and parses that text into a HashMap from string keys to
     * string lists. Values of any other shape make Gson throw.
     */
    suspend fun parseRPCJson(jsonObj: JsonObject): HashMap<String, List<String>>? {
        val json = jsonObj.toString()
        return Gson().fromJson(json, object : TypeToken<HashMap<String, List<String>>>() {}.type)
    }
}
