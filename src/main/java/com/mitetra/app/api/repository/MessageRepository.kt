/*
 * Fetches unread counts and paged message lists for transaction and system messages, and marks
 * messages as read, through the blockchain message service. Each request is built from
 * getQueryData, which signs a fresh "address-seconds-deviceToken" string with the current wallet's
 * key. The two list methods first try a first-page cache in ACache under a key prefixed by the
 * lowercased wallet type. Only on a miss do they go to the network, whose first page
 * executeResponse writes back under that same key. The read-marking methods send the same signed
 * fields as a JSON body instead of as query parameters.
 */
package com.mitetra.app.api.repository

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Msg
import com.mitetra.app.models.MsgCount
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.LocaleUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.neo.hex.Hex
import com.mitetra.neo.keys.Keys
import com.mitetra.neo.neo2wallet.Neo2wallet
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no state of its own: each call reads the wallet type, address and device token from
 * SharedPrefUtils at call time, so switching wallets changes both the signed fields and the cache
 * keys used.
 */
class MessageRepository : BaseRepository() {
    /**
     * 获取交易消息未读量
     */
    suspend fun getMessageTransactionUnread(): LineResult<MsgCount> {
        return safeApiCall {
            // getQueryData runs before every request, so each count call carries a new timestamp
            // and signature.
            val response = BlockChainRetrofitClient.service.getMessageTransactionUnread(getQueryData())
            executeResponse(response, MsgCount())
        }
    }

    /**
     * 获取系统消息未读量
     */
    suspend fun getMessageSystemUnread(): LineResult<MsgCount> {
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getMessageSystemUnread(getQueryData())
            executeResponse(response, MsgCount())
        }
    }

    /**
     * 获取系统消息列表
     * max_id query 中指定的id 为本次搜索的起始位，下次搜索需要使用本次结果中的最后一个消息的ID - 1，类似翻页
     */
    suspend fun getMessageSystemList(force: Boolean = false, maxId: Long = 0L): LineResult<ArrayList<Msg>> {
        // 消息列表缓存的key
        val cacheKey = "${SharedPrefUtils.getWalletType().lowercase()}_system_message_list"
        // 先从缓存中获取消息列表，不是强制刷新且maxId=0
        if (!force && maxId == 0L) {
            val gson = Gson()
            //创建String类型的变量，用于接收缓存的数据
            val cacheJson: String? =
                ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
            // This is a local marker only: the method returns cacheResult only when it is Success,
            // so this error never leaves the method and only routes control to the network fetch.
            val cacheDataNotExist = LineResult.Error(IOException("-1"), -1)
            val cacheResult: LineResult<ArrayList<Msg>> = try {
                val typeToken = object : TypeToken<ArrayList<Msg>>() {}.type
                // A missing cache entry gives a null string, for which Gson returns null, while
                // corrupt JSON throws and is caught below; both end up as the marker.
                val data = gson.fromJson<ArrayList<Msg>>(cacheJson, typeToken)
                if (data != null) {
                    LineResult.Success(data)
                } else {
                    cacheDataNotExist
                }
            } catch (e: Throwable) {
                cacheDataNotExist
            }
            if (cacheResult is LineResult.Success<ArrayList<Msg>>) {
                return cacheResult
            }
        }

        // 从网络获取消息列表
        val queryData = getQueryData().toMutableMap()
        // For paging, passing the last id of a page, for example 501, sends max_id=500 for the
        // next page. A maxId of 0 or below sends no max_id, so a negative value acts like a first
        // page that skips the cache read, and its result is still written under cacheKey.
        if (maxId > 0) {
            queryData["max_id"] = (maxId - 1).toString()
        }
        // With force=true and maxId=0 the cache read is skipped, but the fresh first page still
        // overwrites the cached one.
        return safeApiCall {
            val response =
                BlockChainRetrofitClient.service.getMessageSystemList(queryData, LocaleUtils.getLocalString())
            // The first page is cached under the per-chain key for 10 * 60 = 600 seconds, the key
            // the first-page read uses; a later page is not cached.
            executeResponse(response, ArrayList<Msg>(), if (maxId > 0) "" else cacheKey, 10 * 60)
        }
    }

    /**
     * 获取交易消息列表
     * max_id query 中指定的id 为本次搜索的起始位，下次搜索需要使用本次结果中的最后一个消息的ID - 1，类似翻页
     */
    suspend fun getMessageTransactionList(force: Boolean = false, maxId: Long = 0L): LineResult<ArrayList<Msg>> {
        // 消息列表缓存的key
        val cacheKey = "${SharedPrefUtils.getWalletType().lowercase()}_transaction_message_list"
        // 先从缓存中获取消息列表，不是强制刷新且maxId=0
        if (!force && maxId == 0L) {
            // This follows the same cache-first flow as the system list, with its own key so the
            // two lists never share cached data.
            val gson = Gson()
            //创建String类型的变量，用于接收缓存的数据
            val cacheJson: String? = ACache.get(BaseApplication.CONTEXT).getAsString(cacheKey)
            val cacheDataNotExist = LineResult.Error(IOException("-1"), -1)
            val cacheResult: LineResult<ArrayList<Msg>> = try {
                val typeToken = object : TypeToken<ArrayList<Msg>>() {}.type
                val data = gson.fromJson<ArrayList<Msg>>(cacheJson, typeToken)
                if (data != null) {
                    LineResult.Success(data)
                } else {
                    cacheDataNotExist
                }
            } catch (e: Throwable) {
                cacheDataNotExist
            }
            if (cacheResult is LineResult.Success<ArrayList<Msg>>) {
                return cacheResult
            }
        }

        // 从网络获取消息列表
        val queryData = getQueryData().toMutableMap()
        // The max_id rule matches the system list: maxId 501 requests max_id=500.
        if (maxId > 0) {
            queryData["max_id"] = (maxId - 1).toString()
        }
        return safeApiCall {
            val response =
                BlockChainRetrofitClient.service.getMessageTransactionList(queryData, LocaleUtils.getLocalString())
            // The first page of the transaction list is cached for 600 seconds under the per-chain key.
            executeResponse(response, ArrayList<Msg>(), if (maxId > 0) "" else cacheKey, 10 * 60)
        }
    }

    /**
     * 已读交易消息,不传则全部已读取
     */
    suspend fun readTransactionMessage(id: Long? = null): LineResult<Any> {
        val gson = Gson()
        // The signed query fields become a JSON object body; for a wallet type other than Neo2 or
        // Neo3 the map is empty and the body is "{}".
        val strEntity = gson.toJson(getQueryData())
        //创建RequestBody对象
        val body = strEntity.toRequestBody("application/json".toMediaTypeOrNull())
        // A non-null id marks that one message read; null marks every transaction message read for
        // the signed address.
        return if (id != null) {
            safeApiCall {
                val response = BlockChainRetrofitClient.service.putReadTransactionMessage(id, body)
                executeResponse(response) {}
            }
        } else {
            safeApiCall {
                val response = BlockChainRetrofitClient.service.putReadAllTransactionMessage(body)
                executeResponse(response) {}
            }
        }
    }

    /**
     * 已读系统消息,不传则全部已读取
     */
    suspend fun readSystemMessage(id: Long? = null): LineResult<Any> {
        val gson = Gson()
        val strEntity = gson.toJson(getQueryData())
        //创建RequestBody对象
        val body = strEntity.toRequestBody("application/json".toMediaTypeOrNull())
        // The split matches readTransactionMessage: an id targets one system message, and null
        // marks them all.
        return if (id != null) {
            safeApiCall {
                val response = BlockChainRetrofitClient.service.putReadSystemMessage(id, body)
                executeResponse(response) {}
            }
        } else {
            safeApiCall {
                val response = BlockChainRetrofitClient.service.putReadAllSystemMessage(body)
                executeResponse(response) {}
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private suspend fun getQueryData(): Map<String, String> {
        val address = SharedPrefUtils.getAddress()

        var wif = ""
        // The WIF lookup runs on Dispatchers.Default so the database read stays off the caller's
        // thread. If the database instance or the wallet row is missing, wif stays empty and is
        // still passed to the key conversion below.
        withContext(Dispatchers.Default) {
            wif = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()?.getWIF(address) ?: ""
        }

        val walletType = SharedPrefUtils.getWalletType()

        return when (walletType) {
            WalletTypeEnum.Neo2.name -> {
                val deviceToken = SharedPrefUtils.getString("deviceToken")
                // As an example of the signed text, address "A", 1000 seconds and token "T" give
                // "A-1000-T". Because of the seconds timestamp, a call in a later second yields a
                // different message and signature.
                val msg = "$address-${System.currentTimeMillis() / 1000}-$deviceToken"
                // Neo2 wallets convert the WIF with the Neo2wallet helpers and sign the bytes that
                // Hex.fromString gives for msg.
                val privateKey = Neo2wallet.wif2Priv(wif)
                val publicKey = Neo2wallet.priv2Pub(privateKey)
                val signature = Neo2wallet.signature(Hex.fromString(msg), privateKey)
                // The "chain" value is the lowercased wallet type, the same prefix the list cache
                // keys use.
                mapOf(
                    "chain" to SharedPrefUtils.getWalletType().lowercase(),
                    "device_token" to deviceToken,
                    "msg" to msg,
                    "owner_proof" to signature,
                    "pub_key" to publicKey,
                )
            }
            WalletTypeEnum.Neo3.name -> {
                val deviceToken = SharedPrefUtils.getString("deviceToken")
                val msg = "$address-${System.currentTimeMillis() / 1000}-$deviceToken"
                // Neo3 wallets use the Keys helpers instead, sending the compressed public key and
                // a signature over the msg string itself.
                val privateKey = Keys.newPrivateKeyFromWIF(wif)
                val publicKey = privateKey.publicKey()
                val pubKey = publicKey.compressedPublicKey()
                val signature = Keys.signString(privateKey, msg)
                mapOf(
                    "chain" to SharedPrefUtils.getWalletType().lowercase(),
                    "device_token" to deviceToken,
                    "msg" to msg,
                    "owner_proof" to signature,
                    "pub_key" to pubKey,
                )
            }
            else -> {
                // Other wallet types get no fields, so their requests carry no chain, device token
                // or signature.
                mapOf()
            }
        }
    }
}
