/*
 * Single-invocation form: operation and scriptHash are required, args and signers default to empty
 * lists, and fees default to null.
 */
package com.mitetra.app.models

data class DappInvokeParams(
    var args: List<DappInvokeArgs> = ArrayList(),
    var broadcastOverride: Boolean = false,
    var fee:String? = null,
    var extraSystemFee:String? = null,
    var operation: String,
    var scriptHash: String,
    var signers: List<DappInvokeSigner> = ArrayList()
)
