/*
 * Queries t_token for one wallet address and chain type, which default to what SharedPrefUtils
 * returns at each call. Tokens split into hidden and shown lists by isShow, and single rows are
 * found or removed by contract or deleted by id.
 */
package com.mitetra.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mitetra.app.utils.SharedPrefUtils

@Dao
interface NeoTokenDao {

    /**
     * Room stores isShow as 0 or 1. The display query below casts balanceValue to REAL, because as
     * text "9" would sort above "10" in descending order.
     */
    @Query("SELECT * FROM t_token WHERE walletAddress = :address AND chainType = :chainType And isShow = 0")
    fun getWatchedList(address: String = SharedPrefUtils.getAddress(), chainType: String = SharedPrefUtils.getWalletType()): List<NeoToken>?

    @Query("SELECT * FROM t_token WHERE walletAddress = :address AND chainType = :chainType And isShow = 1 order by CAST(balanceValue AS REAL) desc")
    fun getDisplayList(address: String = SharedPrefUtils.getAddress(), chainType: String = SharedPrefUtils.getWalletType()): List<NeoToken>?

    @Query("DELETE FROM t_token WHERE walletAddress = :address AND contract = :contract AND chainType = :chainType")
    fun removeWatch(address: String = SharedPrefUtils.getAddress(), contract: String, chainType: String = SharedPrefUtils.getWalletType())

    @Query("SELECT * FROM t_token WHERE walletAddress = :address AND contract = :contract AND chainType = :chainType")
    fun getToken(address: String = SharedPrefUtils.getAddress(), contract: String, chainType: String = SharedPrefUtils.getWalletType()): NeoToken?

    /**
     * A row with the id of a stored one replaces it, so a refresh that keeps the stored ids
     * updates the rows in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<NeoToken>)

    /**
     * Uses Room's default abort strategy, so unlike insertAll, a row whose id is already stored
     * makes this throw.
     */
    @Insert
    fun insert(token: NeoToken)

    @Query("DELETE FROM t_token WHERE id = :id")
    fun deleteById(id: Long)
}
