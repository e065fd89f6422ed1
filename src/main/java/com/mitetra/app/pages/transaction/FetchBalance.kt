/*
 * Reads the current account's balance of the fungible token at the view model's contract hash,
 * returning zero whenever building or querying it throws.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.utils.Neo3Utils

import io.neow3j.contract.FungibleToken
import io.neow3j.types.Hash160

import java.math.BigInteger

internal suspend fun fetchBalance(viewModel: NeoTransferViewModel): BigInteger {
    return try {
        FungibleToken(Hash160(viewModel.contract), Neo3Utils.neow3j).getBalanceOf(Neo3Utils.getCurrentAccount())
    } catch (e: Exception) {
        BigInteger.ZERO
    }
}
