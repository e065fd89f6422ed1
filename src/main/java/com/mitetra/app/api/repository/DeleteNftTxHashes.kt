package com.mitetra.app.api.repository

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase

/**
 * Delete nft tx items by their hashes
 *
 * @param txHashesToRemove ArrayList<String>
 */
internal fun deleteNftTxHashes(txHashesToRemove: ArrayList<String>) = MiteTraDatabase
        .getInstance(BaseApplication.CONTEXT)
        ?.neoTxDao()
        ?.deleteByTxHashArray(txHashesToRemove)
