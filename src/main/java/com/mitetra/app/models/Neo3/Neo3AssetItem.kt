package com.mitetra.app.models.Neo3

/**
 * Neo3 项目
 */
data class Neo3AssetItem(
    val contract: String = "", // 合约地址
    val balance: String = "0", // 余额
    val name: String = "", // 名称
    val symbol: String = "", // 简写名
    val type: String = "", // 类型
    val decimals: Int = 0, // 精度
    val image_url: String = "",
    val is_risk: Boolean = false //是否风险
)
