package com.mitetra.app.api.repository

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoTxItem

/**
 * load NFT tx list from db
 *
 * @param assetId String
 * @return ArrayList<NeoTxItem>
 */
internal fun loadNftTxList(assetId: String) =
        ArrayList(MiteTraDatabase
                .getInstance(BaseApplication.CONTEXT)
                ?.neoTxDao()?.getNFTTxList(contract = assetId)
                ?: ArrayList<NeoTxItem>())
