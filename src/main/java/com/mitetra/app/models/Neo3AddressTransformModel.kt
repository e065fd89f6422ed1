/*
 * Pairs a name with an old address and its new replacement.
 */
package com.mitetra.app.models

data class Neo3AddressTransformModel(
    val name: String,
    val oldAddress: String,
    val newAddress: String
)
