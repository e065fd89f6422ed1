/*
 * Holds an RPC error's code and message, defaulting to zero and empty.
 */
package com.mitetra.app.models

data class NeoRPCError(
    var code: Long = 0,
    val message: String = ""
)
