/*
 * Takes the rpcUrl of the first chain "1" node in the list; if none or null, asks the database,
 * yielding null without one.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.RPCNodeModel

suspend fun findNeo2RpcUrl(rpcList: ArrayList<RPCNodeModel>, db: MiteTraDatabase?): String? {
    return rpcList.find { it.chainId == "1" }?.rpcUrl ?: db?.rpcNodeDao()?.getRPCUrlByChainId("1")
}
