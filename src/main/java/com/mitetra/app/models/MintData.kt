/*
 * Holds one pairing of a source asset and a target asset, each with name, hash and icon, plus
 * decimals.
 */
package com.mitetra.app.models

/**
 * Only fromAssetBalance and thresholds are var; the balance starts as the string "0".
 */
data class MintData(
    val fromAssetName: String,
    val fromAssetHash: String,
    val fromAssetIcon: String,
    val toAssetName: String,
    val toAssetHash: String,
    val toAssetIcon: String,
    val decimals:Int,
    var fromAssetBalance: String = "0",
    var thresholds: String? = null

)
