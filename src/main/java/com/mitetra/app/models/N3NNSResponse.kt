/*
 * Holds a response made of state, gas consumed, script, exception and a list of stack entries.
 */
package com.mitetra.app.models

/**
 * Every field is nullable and defaults to null, so absent values stay null.
 */
data class N3NNSResponse(
    var exception: Any? = null,
    var gasconsumed: String? = null,
    var script: String? = null,
    var stack: List<Stack>? = null,
    var state: String? = null
) {
    /**
     * Each stack entry pairs a type string with a value string.
     */
    data class Stack(
        var type: String? = null,
        var value: String? = null
    )
}
