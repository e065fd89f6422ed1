/*
 * Pairs an address and key with a ContractModel, adding label, default, lock and extra data.
 */
package com.mitetra.app.models

/**
 * label is the only var property and may hold any type.
 */
data class AccountModel(
    val address: String,
    var label: Any = "",
    val isDefault: Boolean = false,
    val lock: Boolean = false,
    val key: String,
    val contract: ContractModel, val extra: Any? = null
)
