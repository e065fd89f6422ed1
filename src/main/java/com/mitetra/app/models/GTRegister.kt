/*
 * Plain data holder for six fields, each with a default value.
 */
package com.mitetra.app.models

data class GTRegister(
    val gt: String = "",
    val ga: String = "",
    val new_captcha: Int = 1,
    val success: Int = 1,
    val exist: Int = 0,
    val challenge: String = ""
)
