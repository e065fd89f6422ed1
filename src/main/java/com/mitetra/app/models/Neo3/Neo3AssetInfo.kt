package com.mitetra.app.models.Neo3

/**
 * Neo3 资产详情
 */
data class Neo3AssetInfo(
    val id: Long = 0,
    val name: String = "",
    val symbol: String = "",
    val type: String = "",
    val amount: String = "",
    val contract: String = "",
    val decimals: Int = 0,
    val block_time: Long = 0,
    val block_index: Long = 0
)
