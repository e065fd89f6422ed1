/*
 * Reads the chain "3" URL only from the database, returning null when db is null.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.database.MiteTraDatabase

suspend fun neo3RpcUrlFromDb(db: MiteTraDatabase?): String? {
    return db?.rpcNodeDao()?.getRPCUrlByChainId("3")
}
