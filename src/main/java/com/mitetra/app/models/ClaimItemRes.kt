/*
 * One claim entry with a txid and n, a start-to-end height range, and three Double amounts, all
 * zero by default.
 */
package com.mitetra.app.models

data class ClaimItemRes(
        val txid: String = "",
        val n: Int = 0,
        val start_height: Long = 0L,
        val end_height: Long = 0L,
        val generated: Double = 0.0,
        val sys_fee: Double = 0.0,
        val unclaimed: Double = 0.0
)
