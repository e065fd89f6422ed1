/*
 * An And witness condition holding a nullable list of nested conditions.
 */
package com.mitetra.app.models

data class AndWitnessCondition(val expressions: List<WitnessCondition>? = null) :
        WitnessCondition("And")
