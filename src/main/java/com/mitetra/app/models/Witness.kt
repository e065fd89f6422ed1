/*
 * Pairs a witness's invocation and verification values, both nullable and null by default.
 */
package com.mitetra.app.models

data class Witness(
    val invocation: String? = null,
    val verification: String? = null
)
