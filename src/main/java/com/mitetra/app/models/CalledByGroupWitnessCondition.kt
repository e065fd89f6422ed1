/*
 * Witness condition tagged "CalledByGroup", holding an optional group string that is null by
 * default.
 */
package com.mitetra.app.models

data class CalledByGroupWitnessCondition(
    val group: String? = null
) : WitnessCondition("CalledByGroup")
