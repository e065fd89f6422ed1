package com.mitetra.app.models

/**
 * The NFT part of a transaction detail; every field may be absent.
 */
data class NFTInfo(val name: String? = null, val image: String? = null, val token_id: String? = null)
