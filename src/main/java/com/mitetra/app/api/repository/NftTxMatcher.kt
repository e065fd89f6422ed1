/*
 * Predicate that matches items whose txHash equals the given item's exactly.
 */
package com.mitetra.app.api.repository

import com.mitetra.app.database.NeoTxItem

class NftTxMatcher(private val item: NeoTxItem) : (NeoTxItem) -> Boolean {
    override fun invoke(tx: NeoTxItem) = tx.txHash == item.txHash
}
