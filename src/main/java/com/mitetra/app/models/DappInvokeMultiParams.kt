/*
 * Groups several invocations under one signer list and one set of fee settings; the invocations
 * and signers have no defaults, so callers must supply them.
 */
package com.mitetra.app.models

data class DappInvokeMultiParams(
    var extraSystemFee: String? = null,
    var invocations: List<Invocation>,
    var signers: List<DappInvokeSigner>,
    var broadcastOverride: Boolean = false,
    var fee: String? = null
) {
    data class Invocation(
        var args: List<DappInvokeArgs> = ArrayList(),
        var operation: String,
        var scriptHash: String
    )
}
