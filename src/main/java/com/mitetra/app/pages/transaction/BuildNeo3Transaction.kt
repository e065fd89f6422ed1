/*
 * Builds and signs a token transfer from the account to the target, with the SharedPrefUtils
 * address used as the fallback recipient. The amount is either the stored balance or the entered
 * amount. It is converted to token fractions with the token's decimals.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.ifNullOrBlank

import io.neow3j.contract.FungibleToken
import io.neow3j.contract.Token
import io.neow3j.types.Hash160
import io.neow3j.wallet.Account

import java.math.BigDecimal

internal fun NeoTransferViewModel.buildNeo3Transaction(
    token: FungibleToken,
    account: Account,
    broadcast: Boolean
) =
    token.transfer(
        account,
        Hash160.fromAddress(ifNullOrBlank(target.get()) { SharedPrefUtils.address }),
        Token.toFractions(
            // Whole balance is only used when the transaction is not broadcast
            if (isAllTransfer && !broadcast) {
                // A null balance becomes zero rather than failing the build.
                balance.get()?.toBigDecimal() ?: BigDecimal.ZERO
            } else {
                // A blank amount becomes "0". For example, "2.5" with 8 decimals becomes 250000000
                // fractions. A non-numeric amount makes toBigDecimal throw.
                ifNullOrBlank(
                    amount.get()
                ) { "0" }?.toBigDecimal()
            },
            tokenInfo.value!!.decimals
        )
    ).sign()
