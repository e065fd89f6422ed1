/*
 * Only scopes lacks a default, so it must be passed, even as null.
 */
package com.mitetra.app.models

data class DappInvokeSigner(
    var account: String? = null,
    var allowedContracts: List<String>? = null,
    var allowedGroups: List<String>? = null,
    var scopes: String?
)
