/*
 * Returns the asset repository's list, requested with the flag true, without changing the result.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.models.AllAssets
import com.mitetra.app.models.LineResult

suspend fun MigrationViewModel.fetchAllAssets(): LineResult<AllAssets> {
    val allAssetList = assetRepository.getAssetList(true)


    return allAssetList
}
