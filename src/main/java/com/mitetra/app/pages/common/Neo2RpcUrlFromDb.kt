/*
 * Reads the chain "1" URL only from the database, returning null when db is null.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.database.MiteTraDatabase

suspend fun neo2RpcUrlFromDb(db: MiteTraDatabase?): String? {
    return db?.rpcNodeDao()?.getRPCUrlByChainId("1")
}
