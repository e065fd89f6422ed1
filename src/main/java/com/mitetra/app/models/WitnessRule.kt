/*
 * Couples an action string with an optional condition, both null by default.
 */
package com.mitetra.app.models

data class WitnessRule(
    val action: String? = null,
    val condition: WitnessCondition? = null
)
