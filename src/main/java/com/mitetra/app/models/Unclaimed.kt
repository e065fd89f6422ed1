/*
 * Holds three mutable Double amounts, each starting at zero when omitted.
 */
package com.mitetra.app.models

data class Unclaimed(var available: Double = 0.0,
                     var unavailable: Double = 0.0,
                     var unclaimed: Double = 0.0
)
