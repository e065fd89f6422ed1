/*
 * Pairs a required integer usage code with its data string.
 */
package com.mitetra.app.models

data class AttributeModel (
    val usage: Int,
    val data: String
)
