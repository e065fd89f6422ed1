/*
 * Immutable record of one transaction input; value is a String defaulting to "0".
 */
package com.mitetra.app.models

data class Vin(
    val address: String = "",
    val asset_id: String = "",
    val n: Int = 0,
    val txid: String = "",
    val value: String = "0"
)
