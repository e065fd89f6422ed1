/*
 * Stores a migrated transaction locally by handing only its hash to saveTxToDB.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.models.TransactionModel

fun MigrationViewModel.saveMigratedTx(it: TransactionModel) {

    // save Transaction locally
    saveTxToDB(it.hash())
}
