/*
 * Holds one transaction's details immutably. Every field has a default, so it can be built with no
 * arguments, and amounts stay strings that default to "0".
 */
package com.mitetra.app.models

data class TxDetail(
    val blockIndex: Long = 0,
    val blockTime: Long = 0,
    val gas: String = "0",
    val netFee: String = "0",
    val sysFee: String = "0",
    val tokenTXs: ArrayList<TokenTXs> = ArrayList(),
    val txID: String = "",
    val vin: ArrayList<Vin> = ArrayList(),
    val vout: ArrayList<Vout> = ArrayList(),
    val size: Int = 0,
    val nft_info: NFTInfo? = NFTInfo()
)
