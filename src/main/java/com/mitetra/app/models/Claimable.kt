/*
 * Holds claimable entries for one address together with an unclaimed Double amount.
 */
package com.mitetra.app.models

data class Claimable(
        val claimable: ArrayList<ClaimItemRes> = arrayListOf(),
        val address: String = "",
        val unclaimed: Double = 0.0
)
