/*
 * Immutable user record whose role is an Int that defaults to zero.
 */
package com.mitetra.app.models

data class LiveUser(
    val area_code: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val role: Int = 0,
    val tag: String = ""
)
