/*
 * Returns the builder's unsigned transaction, without setting a fee or adding a witness.
 */
package com.mitetra.app.pages.apps

import io.neow3j.transaction.Transaction
import io.neow3j.transaction.TransactionBuilder

internal fun unsignedDappTransaction(transactionBuilder: TransactionBuilder): Transaction {
  val unsignedTx = transactionBuilder.unsignedTransaction
  return unsignedTx
}
