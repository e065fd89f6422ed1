/*
 * Only reads here: both getters build the key from the address SharedPrefUtils gives at call time,
 * so switching the address switches lists. Each call parses the cached JSON anew into a new
 * mutable list, which is never written back.
 */
package com.mitetra.app.states

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.Neo3.Neo3TxItem
import com.mitetra.app.models.Neo3NftTxItem
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.SharedPrefUtils

/**
 * The N3 transactions still pending for the current address, as Neo3TransactionRepository caches
 * them: fungible ones under "neo3_${address}_${contract}", NFT ones under "${address}_${assetId}".
 * A missing, expired or unreadable entry gives an empty list.
 */
object Neo3TransactionState {

    private val gson = Gson()

    fun getConfirmTxCache(contract: String): ArrayList<Neo3TxItem> =
        read("neo3_${SharedPrefUtils.getAddress()}_${contract}", object : TypeToken<ArrayList<Neo3TxItem>>() {})

    fun getConfirmNftTxCache(assetId: String): ArrayList<Neo3NftTxItem> =
        read("${SharedPrefUtils.getAddress()}_${assetId}", object : TypeToken<ArrayList<Neo3NftTxItem>>() {})

    private fun <T> read(key: String, type: TypeToken<ArrayList<T>>): ArrayList<T> {
        val json = ACache.get(BaseApplication.CONTEXT).getAsString(key) ?: return ArrayList()
        // runCatching turns a Gson parse failure into an empty list, and a stored JSON null also
        // becomes empty through the elvis, so callers never see null.
        return kotlin.runCatching { gson.fromJson<ArrayList<T>>(json, type.type) }.getOrNull() ?: ArrayList()
    }
}
