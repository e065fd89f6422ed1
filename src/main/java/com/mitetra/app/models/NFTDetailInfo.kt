package com.mitetra.app.models

/**
 * The detail of an NFT collection; every field may be absent.
 */
data class NFTDetailInfo(
    val asset_id: String = "",
    val name: String = "",
    val symbol: String = "",
    val description: String? = null,
    val image_url: String? = null
)
