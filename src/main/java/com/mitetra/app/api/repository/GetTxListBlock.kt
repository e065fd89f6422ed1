/*
 * Loads one page of transactions for an address and asset. Neo2 uses its own endpoint, and every
 * other chain type uses the Neo3 endpoint. Both response shapes are mapped into NeoTxItem with
 * status 1. The list is cached under cacheKey only when maxId is null and force is true. Errors
 * from executeBlockChainResponse are returned as they are.
 */
package com.mitetra.app.api.repository

import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3.Neo3TxItem
import com.mitetra.app.models.TxListItem
import com.mitetra.app.models.WalletTypeEnum

private class GetTxListBlock(
	private val chainType: String,
	private val repository: TransactionRepository,
	private val address: String,
	private val assetId: String,
	private val queryData: MutableMap<String, String>,
	private val maxId: Long?,
	private val force: Boolean,
	private val cacheKey: String,
) {

	suspend operator fun invoke(): LineResult<ArrayList<NeoTxItem>> {
		if (chainType == WalletTypeEnum.Neo2.name) {
			val response = BlockChainRetrofitClient.service.getTxListItems(address, assetId, queryData)
			val result = repository.executeBlockChainResponse(response, ArrayList<TxListItem>())
			if (result is LineResult.Success) {
				val data = result.data.mapTo(ArrayList()) {
					// Null from or to lists become empty lists.
					NeoTxItem(
						1, it.txid, it.from ?: ArrayList(),
						it.to ?: ArrayList(), it.asset_id,
						amount = it.value, blockTime = it.block_time, maxId = it.id
					)
				}
				val confirmTxList : ArrayList<NeoTxItem> = ArrayList(data)
				// Only a forced first-page load, where maxId is null, refreshes the cache, and
				// later pages never overwrite it.
				if (maxId == null && force) {
					repository.setCache(cacheKey, confirmTxList, 604800)
				}
				return LineResult.Success(confirmTxList)
			} else {
				return result as LineResult.Error
			}
		} else {
			// These writes change the caller's queryData map and replace any existing address or
			// contract entries.
			queryData["address"] = address
			queryData["contract"] = assetId

			val response = BlockChainRetrofitClient.service.getNeo3TxList(queryData)

			val result = repository.executeBlockChainResponse(response, arrayListOf<Neo3TxItem>(), "", 604800)
			if (result is LineResult.Success) {
				val data = result.data.mapTo(ArrayList()) {
					// The single from and to values are wrapped in one-element lists, and
					// block_time is divided by 1000.
					NeoTxItem(
						1, it.txid, arrayListOf(it.from), arrayListOf(it.to),
						it.contract, name = it.name, symbol = it.symbol,
						amount = it.amount, blockTime = it.block_time / 1000, maxId = it.id
					)
				}
				val confirmTxList = ArrayList(data)
				if (maxId == null && force)
					repository.setCache(cacheKey, confirmTxList, 604800)
				return LineResult.Success(confirmTxList)
			} else {
				return result as LineResult.Error
			}
		}
	}
}
