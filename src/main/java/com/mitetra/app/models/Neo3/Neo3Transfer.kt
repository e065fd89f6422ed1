/*
 * Holds one transfer record as read-only fields, each defaulting to an empty string or zero.
 */
package com.mitetra.app.models.Neo3

data class Neo3Transfer(
    val amount: String = "",
    val block_index: Long = 0,
    val block_time: Long = 0,
    val contract: String = "",
    val from: String = "",
    val id: Long = 0,
    val src: String = "",
    val to: String = "",
    val txid: String = ""
)
