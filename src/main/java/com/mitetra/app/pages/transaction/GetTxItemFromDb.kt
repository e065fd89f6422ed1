/*
 * Returns the stored transaction for a hash, or null without a database.
 */
package com.mitetra.app.pages.transaction

internal fun NeoTransferViewModel.getTxItemFromDb(txHash: String) =
    db
        ?.neoTxDao()
        ?.getByTxHash(txHash)
