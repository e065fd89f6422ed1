/*
 * Each push reads the cached list for its key, puts the new transaction in front and writes the
 * whole list back as JSON with no expiry. The key is built from the address current at call time,
 * so every address and asset has its own list.
 */
package com.mitetra.app.states

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.NFTTxItem
import com.mitetra.app.models.TxListItem
import com.mitetra.app.utils.ACache
import com.mitetra.app.utils.SharedPrefUtils

/**
 * Keeps the Neo Legacy transactions sent from this wallet and not yet confirmed, per address and
 * asset, in ACache: "neo2_${address}_${assetId}" for assets, "neo2_nft_${address}_${assetId}" for
 * NFTs. The newest transaction comes first.
 */
object TransactionState {

    private val gson = Gson()

    fun pushConfirmTx(assetId: String, tx: TxListItem) =
        push("neo2_${SharedPrefUtils.getAddress()}_${assetId}", tx, object : TypeToken<ArrayList<TxListItem>>() {})

    fun pushConfirmNftTx(assetId: String, tx: NFTTxItem) =
        push("neo2_nft_${SharedPrefUtils.getAddress()}_${assetId}", tx, object : TypeToken<ArrayList<NFTTxItem>>() {})

    private fun <T> push(key: String, tx: T, type: TypeToken<ArrayList<T>>) {
        val cache = ACache.get(BaseApplication.CONTEXT)
        val list = cache.getAsString(key)?.let {
            // If the cached JSON cannot be parsed, it is replaced by a list holding only the new
            // transaction.
            kotlin.runCatching { gson.fromJson<ArrayList<T>>(it, type.type) }.getOrNull()
        } ?: ArrayList()
        // With [t1] cached, pushing t2 stores [t2, t1].
        list.add(0, tx)
        cache.put(key, gson.toJson(list))
    }
}
