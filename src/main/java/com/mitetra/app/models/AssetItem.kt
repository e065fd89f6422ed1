/*
 * Describes one held asset as read from JSON, keeping balance as text alongside its decimal count.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts "asset_id" or "contract" for the id, and "type" or "asset_type" for the type.
 */
data class AssetItem (

    @SerializedName(value = "asset_id", alternate = ["contract"])
    val contract: String = "",
    val balance: String = "0",
    val name: String = "",
    val symbol: String = "",
    @SerializedName(value="type", alternate = ["asset_type"])
    val type: String = "",
    val decimals: Int = 0,
    val imageUrl: String = "",
    val isRisk: Boolean = false

)
