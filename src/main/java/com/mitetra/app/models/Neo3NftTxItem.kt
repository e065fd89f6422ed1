/*
 * Holds an NFT transfer that also records sender and receiver, with every field nullable and null
 * by default.
 */
package com.mitetra.app.models

/**
 * Properties use snake_case names directly, with no SerializedName mapping.
 */
data class Neo3NftTxItem(
    var amount: String? = null,
    var block_time: Long? = null,
    var contract: String? = null,
    var from: String? = null,
    var hash: String? = null,
    var info: Info? = null,
    var name: String? = null,
    var symbol: String? = null,
    var to: String? = null,
    var token_id: String? = null,
    var id: Long? = null
)
