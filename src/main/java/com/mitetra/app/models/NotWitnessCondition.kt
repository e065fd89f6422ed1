/*
 * A WitnessCondition of type "Not" that wraps one optional nested condition.
 */
package com.mitetra.app.models

data class NotWitnessCondition(
    val expression: WitnessCondition? = null
) : WitnessCondition(type = "Not")
