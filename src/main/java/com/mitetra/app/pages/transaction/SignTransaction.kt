/*
 * Exposes TransactionBuilder.sign() as a suspend function that returns the signed transaction.
 */
package com.mitetra.app.pages.transaction

import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder

suspend fun signTransaction(
    transactionBuilder: TransactionBuilder
): Transaction {

    return transactionBuilder.sign()
}
