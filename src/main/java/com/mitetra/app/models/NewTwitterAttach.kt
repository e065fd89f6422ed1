/*
 * Pairs an attachment source string with its type; both default to empty.
 */
package com.mitetra.app.models

class NewTwitterAttach(
    val src: String = "",
    val type: String = ""
)
