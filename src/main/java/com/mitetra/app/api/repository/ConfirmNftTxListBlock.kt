/*
 * Checks pending NFT transactions against the chain and drops the ones the chain confirms. The
 * request body goes to the Neo2 or Neo3 validation endpoint. Each hash the server returns is
 * matched to a pending item, and that item is removed from confirmTx. Its hash is added to
 * txHashesToRemove, and those rows are then deleted from the database. Both lists are changed in
 * place, and the caller reads the results from them.
 */
package com.mitetra.app.api.repository

import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.WalletTypeEnum

import io.neow3j.utils.Numeric

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * Confirm NFT tx list at the chain, dropping the confirmed items from the pending list
 *
 * @param chainType String
 * @param requestBody RequestBody
 * @param txHashesToRemove ArrayList<String>
 * @param confirmTx ArrayList<NeoTxItem>
 * @return LineResult<ArrayList<NeoTxItem>>
 */
suspend fun confirmNftTxListBlock(
        chainType: String,
        requestBody: RequestBody,
        txHashesToRemove: ArrayList<String>,
        confirmTx: ArrayList<NeoTxItem>
): LineResult<ArrayList<NeoTxItem>> {

    // Any chainType other than the Neo2 name, including an unknown value, goes to the Neo3
    // endpoint.
    val response = when (chainType) {
        WalletTypeEnum.Neo2.name -> {
            BlockChainRetrofitClient.service.postValidTxs(requestBody)
        }
        else -> {
            BlockChainRetrofitClient.service.postNeo3ValidTxs(requestBody)
        }
    }
    if (response.status == "success") {

        (response.data as ArrayList<String>?)?.forEach validHashes@{ hash ->
            val txToRemove = confirmTx.firstOrNull {
                // Hashes are compared without the hex prefix and without regard to case, so
                // "0xAB12" matches "ab12".
                Numeric.cleanHexPrefix(it.txHash).lowercase() == Numeric.cleanHexPrefix(hash).lowercase()
            } ?: return@validHashes
            // Removal compares raw txHash strings exactly, so all items carrying that same hash
            // are dropped.
            confirmTx.removeAll(NftTxMatcher(txToRemove))
            txHashesToRemove.add(txToRemove.txHash)
        }
    }
    // Deletion runs whenever the list is non-empty, even after an error response, because the
    // caller may pass in hashes already queued.
    if (txHashesToRemove.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            deleteNftTxHashes(txHashesToRemove)
        }
    }
    // On success the remaining list holds the items that are still unconfirmed.
    return if (response.status == "success") LineResult.Success(confirmTx) else
        LineResult.Error(IOException("${response.msg}"), response.error_code ?: -1)
}
