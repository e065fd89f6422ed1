/*
 * Forwards the fiat-rate request to the asset repository and returns its result.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult

suspend fun MigrationViewModel.fetchFiatRate(): LineResult<FiatRate> {

    return assetRepository.getFiatRate()
}
