/*
 * Describes an asset for Gson parsing: admin, supply, decimals, activity counters, creation block
 * and nested Nep5Info details.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

/**
 * asset_id reads from either the asset_id or the contract key; total_supply and decimals are kept
 * as strings and default to "0".
 */
data class AssetInfo(
        val id: Int = 0,
        val name: String = "",
        val type: String = "",
        val symbol: String? = null,
        val admin: String = "",
        val admin_address: String = "",
        val amount: String = "",
        val total_supply: String = "0",
        @SerializedName(value = "asset_id", alternate = ["contract"])
        val asset_id: String = "",
        val decimals: String = "0",
        val addresses: Long = 0,
        val block_time: Long = 0,
        val block_index: String = "",
        val transactions: Long = 0,
        val transfers: Long = 0,
        val txid: String = "",
        val nep5_info: Nep5Info = Nep5Info()
)
