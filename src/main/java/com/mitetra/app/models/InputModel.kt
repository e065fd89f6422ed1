/*
 * Pairs a hash string with an Int index; neither has a default, so both must be given.
 */
package com.mitetra.app.models

data class InputModel (
    val hash: String,
    val index: Int
)
