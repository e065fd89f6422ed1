/*
 * Room DAO that stores RPC nodes and looks up their URL.
 */
package com.mitetra.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RPCNodeDao {

    /**
     * 添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<RPCNodeModel>)

    /**
     * If several rows share the chain id, the first URL found is returned; if none match, null is
     * returned.
     */
    @Query("SELECT RPCUrl FROM RPCNode WHERE ChainId =:chainId")
    fun getRPCUrlByChainId(chainId: String): String?
}
