/*
 * Immutable pair of invocation and verification strings, with no behavior.
 */
package com.mitetra.app.models

data class ScriptModel(val invocation: String, val verification: String)
