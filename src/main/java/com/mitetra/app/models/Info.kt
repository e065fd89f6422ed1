package com.mitetra.app.models

/**
 * Every field is mutable and nullable, so callers must handle null before display.
 */
data class Info(var image:String? = null, var name :String? = null, var description: String? = null)
