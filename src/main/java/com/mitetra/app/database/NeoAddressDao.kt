/*
 * Room queries over neoAddressBook: listing entries newest first, looking one up by address or
 * domain within a chain tag, and inserting or deleting entries.
 */
package com.mitetra.app.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NeoAddressDao {
    @Query("SELECT * FROM neoAddressBook ORDER BY update_at DESC")
    fun getAll(): List<NeoAddressBook>

    /**
     * LIKE in SQLite ignores ASCII case and treats % and _ in chainType as wildcards. If several
     * rows match, the single result is the first, which the ordering makes the newest.
     */
    @Query("SELECT * FROM neoAddressBook WHERE domain = :domain AND tag LIKE :chainType ORDER BY update_at DESC")
    fun getByENS(domain: String, chainType: String): NeoAddressBook?

    @Query("SELECT * FROM neoAddressBook WHERE address = :address AND tag LIKE :chainType ORDER BY update_at DESC")
    fun get(address: String, chainType: String): NeoAddressBook?

    @Query("SELECT * FROM neoAddressBook WHERE tag like 'Neo2' ORDER BY update_at DESC")
    fun getNEO2AddressAll(): List<NeoAddressBook>

    @Query("SELECT * FROM neoAddressBook WHERE tag like 'Neo3' ORDER BY update_at DESC")
    fun getNEO3AddressAll(): List<NeoAddressBook>

    /**
     * REPLACE overwrites an existing row with the same id. A null id gets a newly assigned one.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    fun insertAll(address: NeoAddressBook)

    @Query("DELETE FROM neoAddressBook WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * Room deletes by the entity's primary key, so only id decides which row goes.
     */
    @Delete
    fun delete(wallet: NeoAddressBook)
}
