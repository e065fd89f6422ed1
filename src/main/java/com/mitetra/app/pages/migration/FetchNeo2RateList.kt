/*
 * Returns the asset repository's Neo2 rate list as raw JSON, unmodified.
 */
package com.mitetra.app.pages.migration

import com.google.gson.JsonObject
import com.mitetra.app.models.LineResult

suspend fun MigrationViewModel.fetchNeo2RateList(): LineResult<JsonObject> {

    return assetRepository.getNeo2RateList()
}
