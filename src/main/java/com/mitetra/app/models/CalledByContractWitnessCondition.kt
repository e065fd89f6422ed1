/*
 * Witness condition tagged "CalledByContract", holding an optional hash that is null by default.
 */
package com.mitetra.app.models

data class CalledByContractWitnessCondition(
    val hash: String? = null
) : WitnessCondition("CalledByContract")
