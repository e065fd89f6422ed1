/*
 * Holds fast, proposed and slow gas prices as decimal strings.
 */
package com.mitetra.app.models

data class TransferGasPrice (
    val fast_price: String = "0.2",
    val propose_price: String = "0.11",
    val slow_price: String = "0"
)
