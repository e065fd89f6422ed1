/*
 * Pairs a numeric id with a name, defaulting to zero and empty.
 */
package com.mitetra.app.models

data class AppType(
        val id: Int = 0,
        val name: String = ""
)
