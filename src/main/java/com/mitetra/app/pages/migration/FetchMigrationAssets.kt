/*
 * Fetches migration assets through the view model's asset repository, read into a local first, and
 * returns the result unchanged.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MigrationAsset

import java.util.ArrayList

suspend fun MigrationViewModel.fetchMigrationAssets(): LineResult<ArrayList<MigrationAsset>> {
    val assetRepository = assetRepository


    return assetRepository.getMigrationAssets()
}
