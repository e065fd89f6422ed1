/*
 * Holds activity start and end times, an Int is_open flag, and the url and url_en strings.
 */
package com.mitetra.app.models

data class CheckActivity(
    val end: Long = 0L,
    val is_open: Int = 0,
    val start: Long = 0L,
    val url: String = "",
    val url_en: String = ""
)
