/*
 * Request parameters: the address is required, while asset hashes and network stay null unless
 * given.
 */
package com.mitetra.app.models

data class DappGetNep17BalancesParams(
    val address: String,
    val assetHashes: List<String>? = null,
    val network: String? = null
)
