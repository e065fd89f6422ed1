/*
 * Holds one mutable success flag, so data class equality compares only that flag.
 */
package com.mitetra.app.models

data class PayloadResponse(var success: Boolean)
