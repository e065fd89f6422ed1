package com.mitetra.app.models

/**
 * An NFT collection or one of its tokens, as the backend sends it; info holds the token's own name and image.
 */
data class NFT(
    val id: Long = 0,
    val asset_id: String = "",
    var balance: String = "0",
    val contract: String? = null,
    val decimals: Int = 0,
    val image_url: String? = null,
    val info: Info? = null,
    val name: String = "",
    val symbol: String = "",
    val token_id: String = "",
    val description: String? = null
)
