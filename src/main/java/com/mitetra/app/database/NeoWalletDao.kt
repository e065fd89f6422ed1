/*
 * Room DAO for the Wallet table. Its queries return all wallets, the wallets of one Tag, the
 * wallets by register status, or one wallet by address. Its writes insert or delete NeoWallet
 * rows. When called without an argument, getCurrentWallet reads the address from SharedPrefUtils.
 */
package com.mitetra.app.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mitetra.app.utils.SharedPrefUtils

@Dao
interface NeoWalletDao {

    @Query("SELECT * FROM Wallet")
    fun getAll(): List<NeoWallet>

    /**
     * Tag holds the WalletTypeEnum name the save code writes ("Neo2", "Neo3").
     */
    @Query("SELECT * FROM Wallet WHERE Tag ='Neo2'")
    fun getNeo2All(): List<NeoWallet>

    /**
     * This is the same exact, case-sensitive Tag match as getNeo2All, for the Neo3 tag.
     */
    @Query("SELECT * FROM Wallet WHERE Tag ='Neo3'")
    fun getNeo3All(): List<NeoWallet>

    /**
     * This also drops rows whose RegisterStatus is null, because comparing NULL with != is never
     * true in SQL.
     */
    @Query("SELECT * FROM Wallet WHERE RegisterStatus != 1")
    fun getShowWallet(): List<NeoWallet>

    /**
     * 获取currentWallet
     */
    @Query("SELECT * FROM Wallet WHERE Address = :address limit 1")
    fun getCurrentWallet(address: String = SharedPrefUtils.getAddress()): NeoWallet?


    @Query("SELECT * FROM Wallet WHERE Address = :address limit 1")
    fun get(address: String): NeoWallet?

    /**
     * 初始化list
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertList(list: List<NeoWallet>)

    /**
     * 添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(wallet: NeoWallet)

    /**
     * 删除
     */
    @Delete
    fun delete(wallet: NeoWallet)

    /**
     * 获取wif
     */
    @Query("SELECT WIF FROM Wallet WHERE Address =:address limit 1")
    fun getWIF(address: String): String?

}
