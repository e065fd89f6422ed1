/*
 * Immutable triple of asset, scriptHash and value, all kept as strings.
 */
package com.mitetra.app.models

data class OutputModel(val asset: String, val scriptHash: String, val value: String){
}
