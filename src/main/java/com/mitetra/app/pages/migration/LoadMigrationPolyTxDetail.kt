/*
 * Loads migration transaction details for a hash through a new TransactionRepository and publishes
 * the result paired with that hash.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.api.repository.TransactionRepository

suspend fun MigrationViewModel.loadMigrationPolyTxDetail(hash: String) {
    val txDetailRepository = TransactionRepository()
    txDetailRepository.getMigrationPolyTxDetail(hash).run {
        _migrationTxDetail.value = Pair(this, hash)
    }
}
