package com.mitetra.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NeoMigrationDao {

    /**
     * Returns null when no row has this hash; if several match, Room returns only one of them.
     */
    @Query("SELECT * FROM t_migration WHERE txHash = :txHash ")
    fun getTxByTxHash(txHash: String): NeoMigration?

    @Query("SELECT * FROM t_migration order by id desc")
    fun getAll(): List<NeoMigration>?

    @Insert
    fun insertAll(wallet: NeoMigration)
}
