/*
 * Describes one app entry for display and linking; by default jump_type is 1 and every other field
 * is zero or empty.
 */
package com.mitetra.app.models

data class AppItem(
    val id: Long = 0,
    val description: String = "",
    val icon: String = "",
    val name: String = "",
    val link: String = "",
    val is_popup: Int = 0,
    val jump_type: Int = 1,
    val type_name: String = ""
)
