/*
 * Holds fast, proposed and slow gas rates as numeric strings.
 */
package com.mitetra.app.models

data class TransferGasRate (
    val fast_price: String = "500",
    val propose_price: String = "100",
    val slow_price: String = "0"
)
