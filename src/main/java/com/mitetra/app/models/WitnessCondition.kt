/*
 * Sealed base for witness conditions; every subclass passes a nullable type string.
 */
package com.mitetra.app.models

sealed class WitnessCondition(
    val type: String?
)
