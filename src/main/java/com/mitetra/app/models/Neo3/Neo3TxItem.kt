/*
 * Carries the same fields as Neo3Transfer plus name and symbol, every one defaulting to an empty
 * string or zero.
 */
package com.mitetra.app.models.Neo3

data class Neo3TxItem(
    val amount: String = "",
    val block_index: Long = 0,
    val block_time: Long = 0,
    val contract: String = "",
    val from: String = "",
    val id: Long = 0,
    val name: String = "",
    val src: String = "",
    val symbol: String = "",
    val to: String = "",
    val txid: String = ""
)
