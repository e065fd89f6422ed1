package com.mitetra.app.models

/**
 * Zero ChainId, empty Hash and zero Time are the defaults when values are absent.
 */
data class MigrationTransactionState(
    val ChainId: Int = 0,
    val Hash: String = "",
    val Time: Long = 0
)
