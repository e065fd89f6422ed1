package com.mitetra.app.models

/**
 * A NEP-6 contract parameter; the default is the single signature parameter of a standard account.
 */
data class ContractParameterModel(val name: String = "signature", val type: String = "Signature")
