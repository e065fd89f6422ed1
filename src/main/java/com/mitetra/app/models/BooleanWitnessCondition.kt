/*
 * Witness condition tagged "Boolean" that holds one nullable boolean expression.
 */
package com.mitetra.app.models

data class BooleanWitnessCondition (
    val expression: Boolean? = null
) : WitnessCondition("Boolean")
