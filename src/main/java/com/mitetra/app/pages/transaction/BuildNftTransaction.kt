package com.mitetra.app.pages.transaction

import io.neow3j.contract.NonFungibleToken
import io.neow3j.transaction.Transaction
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import java.math.BigDecimal
import java.math.BigInteger

suspend fun buildNftTransaction(
    token: NonFungibleToken,
    account: Account,
    hash: Hash160,
    model: NeoTransferViewModel,
    additionalNetworkFee: Long
): Transaction {

    // Decimals picks the transfer overload. Zero means an indivisible token, which is transferred
    // by its hex token id alone.
    val decimals = token.decimals

    return if (decimals == 0) {

        token.transfer(account, hash, Numeric.hexStringToByteArray(model.nftData?.token_id))
            .additionalNetworkFee(additionalNetworkFee)
            .sign()

    } else {

        // Divisible tokens use the overload that also takes an amount: the whole held balance, in
        // fractions of the token, as the Legacy transfer sends it.
        token.transfer(
                account,
                hash,
                BigDecimal(model.nftData?.balance ?: "0").movePointRight(decimals).toBigInteger(),
                Numeric.hexStringToByteArray(model.nftData?.token_id)
            )
            .additionalNetworkFee(additionalNetworkFee)
            .sign()
    }
}
