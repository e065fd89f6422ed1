/*
 * Immutable title and URL pair; both default to empty strings.
 */
package com.mitetra.app.models

data class LiveLink(
    val title: String = "",
    val url: String = ""
)
