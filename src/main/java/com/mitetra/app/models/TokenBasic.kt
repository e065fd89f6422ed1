/*
 * Holds basic token data; PriceMarkets and Tokens are typed Any, so callers must cast them.
 */
package com.mitetra.app.models

data class TokenBasic(
    val Ind:Int = 0,
    val Meta:String = "",
    val Name: String = "",
    val Precision: Int = 0,
    val Price: String = "",
    val PriceMarkets: Any = Any(),
    val Property: Int = 0,
    val Time: Int = 0,
    val Tokens:Any = Any()
)
