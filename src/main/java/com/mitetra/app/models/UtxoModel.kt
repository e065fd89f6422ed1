/*
 * Describes one unspent output; Gson fills the renamed properties from the keys n, txid, value and
 * asset_id.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

data class UtxoModel(
    @SerializedName("n")
    val index: Int,
    @SerializedName("txid")
    val hash: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("asset_id")
    val asset: String
)
