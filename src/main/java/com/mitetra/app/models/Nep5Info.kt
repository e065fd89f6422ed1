/*
 * Holds five descriptive strings, from author to version, each empty by default.
 */
package com.mitetra.app.models

data class Nep5Info(
    val author: String = "",
    val description: String = "",
    val email: String = "",
    val name: String = "",
    val version: String = ""
)
