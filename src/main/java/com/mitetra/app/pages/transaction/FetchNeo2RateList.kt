/*
 * Passes the Neo2 rate list lookup straight to the view model's asset repository.
 */
package com.mitetra.app.pages.transaction

import com.google.gson.JsonObject
import com.mitetra.app.models.LineResult

internal suspend fun fetchNeo2RateList(viewModel: NeoTransferViewModel): LineResult<JsonObject> {
    return viewModel.assetRepository.getNeo2RateList()
}
