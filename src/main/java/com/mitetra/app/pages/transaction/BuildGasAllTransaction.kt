/*
 * Builds and signs a transfer of the given amount from the account. The recipient is the target
 * address, or the SharedPrefUtils address when the target is null or blank. The amount is
 * converted to fractions using the token's decimals, so tokenInfo must already hold a value or the
 * call throws.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.utils.SharedPrefUtils

import io.neow3j.contract.FungibleToken
import io.neow3j.contract.Token
import io.neow3j.types.Hash160
import io.neow3j.wallet.Account

import java.math.BigDecimal

internal fun NeoTransferViewModel.buildGasAllTransaction(
    token: FungibleToken,
    account: Account,
    amountFinal: BigDecimal
) = token.transfer(
    account,
    Hash160.fromAddress(
        target.get()
            ?.takeIf { it.isNotBlank() }
            ?: SharedPrefUtils.address
    ),
    Token.toFractions(
        amountFinal,
        tokenInfo.value!!.decimals
    )
).sign()
