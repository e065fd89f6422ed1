/*
 * Mutable record of a search key and a time, both defaulted empty.
 */
package com.mitetra.app.models

data class SearchHistory(var key: String = "", var time: Long = 0L)
