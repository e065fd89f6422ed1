package com.mitetra.app.models.Neo3

/**
 * The totals of N3 governance: all votes cast and the number of validators and council members.
 */
data class GovernanceBasicItem(
    val votes: String = "0",
    val validator_num: String = "0",
    val committee_num: String = "0"
)
