/*
 * Holds one transaction list entry. Every field has a default, so it can be built with no
 * arguments, and most fields are var so they can change after construction.
 */
package com.mitetra.app.models

/**
 * The vin, vout and nep5 lists are nullable but default to empty lists, while nft_info is never
 * null.
 */
data class TxItem(
    var asset_id: String = "",
    var symbol: String = "",
    var status: Boolean = true,
    var value: String = "0",
    var block_time: Long = 0,
    var id: Long = 0,
    var net_fee: String = "0",
    var size: Long = 262,
    var sys_fee: String = "0",
    val block_index: Long = 0,
    var txid: String = "",
    var type: String = "ContractTransaction",
    var amount: String = "0",
    val vin: ArrayList<Vin>? = ArrayList(),
    val vout: ArrayList<Vout>? = ArrayList(),
    val nep5: ArrayList<TxNep5>? = ArrayList(),
    val nft_info: NFTInfo = NFTInfo(),
    val token_id: String = "",
    val from: String = "",
    val to: String = "",
    val balance: String = "0",
    val token_name: String = ""
)
