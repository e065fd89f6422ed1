/*
 * Mutable name and symbol pair; both default to empty, so RateKey() works.
 */
package com.mitetra.app.models

data class RateKey(var name: String = "", var symbol: String = "")
