/*
 * Signs the hash data of the referenced transaction with the account's key pair and attaches the
 * witness, returning what addWitness yields.
 */
package com.mitetra.app.pages.apps

import io.neow3j.transaction.Transaction
import io.neow3j.transaction.Witness
import io.neow3j.wallet.Account
import kotlin.jvm.internal.Ref

class WitnessSigner(private val unsignedTx: Ref.ObjectRef<Transaction>, private val account: Account) {

    suspend fun sign(): Transaction {
        val witness = Witness.create(unsignedTx.element.hashData, account.ecKeyPair)
        return unsignedTx.element.addWitness(witness)
    }
}
