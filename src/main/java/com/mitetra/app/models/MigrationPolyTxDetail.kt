/*
 * Maps the JSON "TransactionState" array to a list of transaction states.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable, so a JSON null can still produce null despite the empty default.
 */
data class MigrationPolyTxDetail(
    @SerializedName("TransactionState") val transactionState: List<MigrationTransactionState>? = emptyList()
)
