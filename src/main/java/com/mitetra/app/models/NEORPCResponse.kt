package com.mitetra.app.models

/**
 * The JSON-RPC envelope a NEO node answers with: result when the call succeeded, error otherwise.
 */
data class NEORPCResponse(
    val jsonrpc: String? = null,
    val id: Any? = null,
    val result: Any? = null,
    val error: NeoRPCError? = null
)
