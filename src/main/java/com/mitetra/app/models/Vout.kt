/*
 * Record of one transaction output; value is a String, and used_in_tx defaults to empty.
 */
package com.mitetra.app.models

data class Vout(
    val address: String = "",
    val asset_id: String = "",
    val n: Int = 0,
    val value: String = "0",
    val used_in_tx: String = ""
)
