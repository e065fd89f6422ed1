/*
 * Immutable styling options for a text pattern; every field has a default, so callers set only
 * what differs.
 */
package com.mitetra.app.models

data class SpannableSetItem(
    val reg: String = "",
    val type: String = "all",
    val color: String = "#000000",
    val clickFn: (() -> Unit)? = null,
    val isUnderlineText: Boolean = false,
    val textSize: Float = -1F,
    val isBold: Boolean = false
)
