/*
 * Marks the transactions the chain reports as valid and saves them. The request body goes to the
 * Neo2 or Neo3 validation endpoint. Each returned hash sets Success on the first matching item in
 * txList, and that item is then written to the database. The function returns only the items whose
 * status is Success.
 */
package com.mitetra.app.api.repository

import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TxStatus
import com.mitetra.app.models.WalletTypeEnum

import io.neow3j.utils.Numeric

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * Confirm tx list at the chain
 *
 * @param chainType String
 * @param requestBody RequestBody
 * @param txList ArrayList<NeoTxItem>
 * @return LineResult<List<NeoTxItem>>
 */
suspend fun confirmTxListBlock(
        chainType: String,
        requestBody: RequestBody,
        txList: ArrayList<NeoTxItem>
): LineResult<List<NeoTxItem>> {

    // Any chainType other than the Neo2 name uses the Neo3 endpoint.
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
            val index = txList.indexOfFirst {
                // The hex prefix and case are ignored when comparing, so "0xAB12" equals "ab12". A
                // returned hash that matches no item is skipped.
                Numeric.cleanHexPrefix(it.txHash).lowercase() == Numeric.cleanHexPrefix(hash).lowercase()
            }
            if (index == -1) return@validHashes
            // This changes the caller's item in place, so the new status shows through every
            // reference to it.
            txList[index].status = TxStatus.Success.status
            val tx = txList[index]
            txList[index] = tx

            // Each matched item is written to the database on the IO dispatcher, one item at a
            // time.
            withContext(Dispatchers.IO) {
                insertTxItem(tx)
            }
        }
    }
    // The filter also keeps items that were already Success before this call.
    return if (response.status == "success") {
        LineResult.Success(txList.filter {
            it.status == TxStatus.Success.status
        })
    } else {
        LineResult.Error(IOException("${response.msg}"), response.error_code ?: -1)
    }
}
