/*
 * Carries transaction fields: nullable version, nonce, fees and expiry block, signers, a required
 * script and a reassignable invocations list.
 */
package com.mitetra.app.models

data class DappSignTransaction(
    val version: Int?,
    val nonce: Long?,
    val systemFee: String?,
    val networkFee: String?,
    val validUntilBlock: Long?,
    val attributes: List<Any>? = mutableListOf(),
    val signers: MutableList<DappInvokeSigner> = mutableListOf(),
    val script: String,
    var invocations: MutableList<DappInvokeMultiParams.Invocation>,
)
