package com.mitetra.app.api.repository

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoTxItem

/**
 * Insert tx item to db
 *
 * @param item NeoTxItem
 */
internal fun insertTxItem(item: NeoTxItem) = MiteTraDatabase
        .getInstance(BaseApplication.CONTEXT)?.neoTxDao()?.insert(item)
