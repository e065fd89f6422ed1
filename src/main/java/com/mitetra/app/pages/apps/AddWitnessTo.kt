/*
 * Builds a witness by signing the transaction's hash data with the account's key pair, then adds
 * it to the transaction held in the Ref.
 */
package com.mitetra.app.pages.apps

import io.neow3j.transaction.Transaction
import io.neow3j.transaction.Witness
import io.neow3j.wallet.Account
import kotlin.jvm.internal.Ref

fun addWitnessTo(
    unsignedTx: Ref.ObjectRef<Transaction>,
    account: Account
): Transaction {
    return unsignedTx.element.addWitness(
        Witness.create(
            unsignedTx.element.hashData,
            account.ecKeyPair
        )
    )
}
