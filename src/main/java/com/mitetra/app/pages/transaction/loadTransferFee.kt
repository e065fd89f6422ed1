/*
 * Fetches the transfer fee for the view model's chainType from the asset repository and returns
 * the LineResult unchanged.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.models.LineResult
import com.mitetra.app.models.TransferGasPrice

internal suspend fun NeoTransferViewModel.loadTransferFee(): LineResult<TransferGasPrice> {
    return assetRepository.getTransferFee(chainType)
}
