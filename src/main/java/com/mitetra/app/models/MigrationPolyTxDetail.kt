package com.mitetra.app.models

/**
 * The list may be null even though it defaults to empty.
 */
data class MigrationPolyTxDetail(
    val TransactionState: List<MigrationTransactionState>? = emptyList()
)
