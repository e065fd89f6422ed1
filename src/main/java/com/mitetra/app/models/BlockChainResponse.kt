/*
 * Wraps an API reply: status, message, error code and a nullable typed payload.
 */
package com.mitetra.app.models

data class BlockChainResponse<T> (
    val status: String? = "success",
    val msg: String? = "",
    val error_code: Int? = -1,
    val data: T?
)
