/*
 * Pairs a type string with an untyped, nullable value; both fields are mutable.
 */
package com.mitetra.app.models

data class DappInvokeArgs(
    var type: String,
    var value: Any?
)
