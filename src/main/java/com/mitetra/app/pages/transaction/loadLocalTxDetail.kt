/*
 * Looks up the stored NeoTxItem for a hash through db's DAO, giving null when db is null.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.database.NeoTxItem

fun NeoTransferViewModel.loadLocalTxDetail(
    txHash: String
): NeoTxItem? = db?.neoTxDao()?.getByTxHash(txHash)
