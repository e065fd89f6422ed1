/*
 * Holds three geetest strings, each with a default, so the class can be built without arguments.
 */
package com.mitetra.app.models

data class GTValidate (
    val geetest_challenge : String = "",
    val geetest_seccode : String = "",
    val geetest_validate : String = ""
)
