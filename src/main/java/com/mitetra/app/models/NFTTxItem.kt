/*
 * Holds one NFT transfer record read from JSON by Gson, with an Info that can be attached later.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either the primary key or its alternate, such as txid or hash, and writes only the
 * primary key.
 */
data class NFTTxItem(
    val id: Long,
    @SerializedName(value = "txid", alternate = ["hash"])
    val txHash: String,
    @SerializedName(value = "contract", alternate = ["asset_id"])
    val contract: String,
    @SerializedName("token_id")
    val tokenId: String,
    @SerializedName(value = "amount", alternate = ["balance"])
    val amount: String,
    val symbol: String,
    @SerializedName(value = "name", alternate = ["token_name"])
    val name: String,
    @SerializedName("block_time")
    val blockTime: Long,
    var info: Info? = null
)
