package com.mitetra.app.models.Neo3

/**
 * Neo3 交易详情
 */
data class Neo3TransactionDetail(
    val block_index: Long = 0,
    val block_time: Long = 0,
    val hash: String = "",
    val id: Long = 0,
    val net_fee: String = "",
    val nonce: Long = 0,
    val size: Long = 0,
    val sys_fee: String = "",
    var transfer: ArrayList<Neo3Transfer> = ArrayList(),
    val version: Long = 0
)
