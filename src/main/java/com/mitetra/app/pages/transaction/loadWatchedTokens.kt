/*
 * Reads the watched tokens through the database singleton rather than the view model's db,
 * returning an empty list when the database or its DAO is null.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoToken

fun NeoTransferViewModel.loadWatchedTokens(): List<NeoToken> {
    val dbMaster = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
    return dbMaster?.neoTokenDao()?.getWatchedList() ?: mutableListOf()
}
