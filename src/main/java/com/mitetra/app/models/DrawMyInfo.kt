/*
 * Groups contact details, each field defaulting to an empty string.
 */
package com.mitetra.app.models

data class DrawMyInfo(
    val name: String = "",
    val phone: String = "",
    val address: String = "",
    val email: String = "",
    val area_code: String = ""
)
