/*
 * Plain holder for one token transfer: amount, asset ID, sender and receiver.
 */
package com.mitetra.app.models

data class TokenTXs (
    val amount: String = "0",
    val assetID: String = "",
    val from: String = "",
    val to: String = ""
)
