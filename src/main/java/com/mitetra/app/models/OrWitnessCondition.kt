/*
 * A WitnessCondition of type "Or" that holds an optional list of nested conditions.
 */
package com.mitetra.app.models

data class OrWitnessCondition(
    val expressions: List<WitnessCondition>? = null
) : WitnessCondition(type = "Or")
