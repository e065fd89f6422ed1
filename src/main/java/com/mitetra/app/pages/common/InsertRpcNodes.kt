/*
 * Hands the whole list to the DAO's insertAll in one call, and does nothing when db or its DAO is
 * null.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.RPCNodeModel

suspend fun insertRpcNodes(db: MiteTraDatabase?, rpcList: ArrayList<RPCNodeModel>) {
    db?.rpcNodeDao()?.let { dao ->
        dao.insertAll(rpcList)
    }
}
