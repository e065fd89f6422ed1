/*
 * Fetches one page of NFT transactions, maps each to a confirmed NeoTxItem ordered by descending
 * id, and appends them to confirmList.
 */
package com.mitetra.app.api.repository

import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.database.NeoTxItem
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TxStatus
import com.mitetra.app.models.WalletTypeEnum
import java.io.IOException

private class GetNftTxListBlock(
	private val chainType: String,
	private val queryData: MutableMap<String, String> ,
	private val confirmList: ArrayList<NeoTxItem>
) {

	suspend operator fun invoke(): LineResult<ArrayList<NeoTxItem>> {
		val response = BlockChainRetrofitClient.service.getNftTxList(chainType.lowercase(), queryData)
		if (response.status != "success") {
			// A missing error_code becomes -1, and the msg text is wrapped in an IOException.
			return LineResult.Error(IOException(response.msg.toString()), response.error_code ?: -1)
		}

		// The highest id comes first, and each id is kept as maxId.
		val data = response.data?.sortedByDescending { it.id }?.mapTo(ArrayList()) { item ->
			val name =
				if (chainType == WalletTypeEnum.Neo2.name) item.name
				else (item.info?.name ?: item.name)

			// Non-Neo2 times are divided by 1000, so 1700000000000 becomes 1700000000.
			val time = if (chainType == WalletTypeEnum.Neo2.name) item.blockTime else item.blockTime / 1000

			NeoTxItem(TxStatus.Success.status, item.txHash, contract = item.contract,
				tokenId = item.tokenId, name = name, symbol = item.symbol,
				amount = item.amount, blockTime = time,
				maxId = item.id
			)
		}
		// Null data appends nothing, and the caller's confirmList is returned with any earlier
		// entries still in it.
		confirmList.addAll(data ?: arrayListOf<NeoTxItem>())
		return LineResult.Success(confirmList)
	}
}
