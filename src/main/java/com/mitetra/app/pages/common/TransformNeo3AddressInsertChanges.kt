/*
 * Writes the collected wallets through the DAO's insertList, run by TransformNeo3AddressSave on
 * Dispatchers.IO; a null database or DAO skips the write silently.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet

internal class TransformNeo3AddressInsertChanges(private val changeList: ArrayList<NeoWallet>) {

    suspend operator fun invoke() {
        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()?.insertList(changeList)
    }
}
