/*
 * Passes the fiat rate lookup straight to the view model's asset repository.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.LineResult

internal suspend fun fetchFiatRate(viewModel: NeoTransferViewModel): LineResult<FiatRate> {
    return viewModel.assetRepository.getFiatRate()
}
