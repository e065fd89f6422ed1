/*
 * Groups claim entries with two unclaimed totals kept as strings, each "0" by default.
 */
package com.mitetra.app.models

data class ClaimRes(
        val claims: ArrayList<ClaimItemRes> = arrayListOf(),
        val uncollect_claim: String = "0",      // 当前未领取阶段，当前未领取资产数量
        val unspent_claim: String = "0"         // 所有阶段，当前未领取数量
)
