/*
 * Describes an asset by id, decimals, symbol and a thresholds string.
 */
package com.mitetra.app.models

data class MigrationAsset(
    val asset_id: String,
    val decimals: Int,
    val symbol: String,
    val thresholds: String
) {
    /**
     * Builds the logo URL by inserting asset_id into a fixed path.
     */
    fun logoUrl() =
        "https://cdn.assets.example/logo/neo2/$asset_id.png"
}
