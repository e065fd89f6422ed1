package com.mitetra.app.models

/**
 * Both fields are mutable and nullable, so callers must handle null before display.
 */
data class Info(var image:String? = null, var name :String? = null)
