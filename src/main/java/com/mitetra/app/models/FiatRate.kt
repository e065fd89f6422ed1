/*
 * Holds a raw Gson rates object and a last-updated string, both defaulting empty.
 */
package com.mitetra.app.models

import com.google.gson.JsonObject

data class FiatRate(
    val last_updated: String = "",
    val rates: JsonObject = JsonObject(),
)
