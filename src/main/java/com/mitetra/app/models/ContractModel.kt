/*
 * Holds a contract script, a deployed flag that defaults to false, and a mutable, nullable
 * parameter list.
 */
package com.mitetra.app.models

/**
 * By default the parameter list already holds one ContractParameterModel(), so a new model is
 * never created with an empty list.
 */
data class ContractModel(
        val script: String,
        var parameters: ArrayList<ContractParameterModel>? = arrayListOf(ContractParameterModel()),
        val deployed: Boolean = false
)
