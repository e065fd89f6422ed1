/*
 * Holds a wallet entry's name, address and tag, each defaulting to an empty string.
 */
package com.mitetra.app.models

data class WalletItem(
    val name: String = "",
    val address: String = "",
    val tag: String = ""
)
