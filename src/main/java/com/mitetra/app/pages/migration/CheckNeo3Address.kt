/*
 * Confirms that the wallet stored for an address re-imports to that same address. It sets the
 * caller's flag on a match, or clears the migration address and shows an error.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo3Utils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MigrationViewModel.checkNeo3Address(address: String, pass: Ref.BooleanRef) {
    val walletDao = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()

    walletDao?.get(address)?.also {
        // verify wallet
        it.apply {
            val label = label ?: ""
            val wif = wif ?: ""
            // A missing label or WIF becomes an empty string, and only the first element of the
            // import result is used. The flag stays untouched if no wallet is stored or the import
            // gives null.
            val neo3 = Neo3Utils.import(label, wif, "a1234567").first
            neo3?.apply {
                if (it.address == accounts[0].address) {
                    pass.element = true

                } else {
                    // UI state and the dialog are updated on the main thread.
                    withContext(Dispatchers.Main) {
                        migrationAddress.set("")
                        DialogUtils.error(BaseApplication.CONTEXT, 2021916)
                    }
                }
            }
        }
    }
}
