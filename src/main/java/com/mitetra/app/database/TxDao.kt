/*
 * Room DAO over the NeoTxItem rows in the Tx table. The list queries match a wallet as a substring
 * of the stored from and to address columns, filter by chain and contract, and sort the newest
 * blockTime first. The inserts replace on key conflict, and the deletes go by hash. getNFTTxList
 * defaults its wallet and chain to the values from SharedPrefUtils.
 */
package com.mitetra.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.flow.Flow

@Dao
interface TxDao {

    /**
     * An empty contract turns off the contract filter and returns all of the wallet's txs on that
     * chain. Any other value must match the contract exactly.
     */
    @Query("SELECT * FROM Tx WHERE ((FromAddress LIKE  '%' || :walletAddress || '%') OR (ToAddress LIKE '%' || :walletAddress || '%')) AND Chain =:chainType AND (:contract = '' OR contract = :contract) ORDER BY BlockTime DESC;")
    fun getTxList(
        walletAddress: String,
        contract: String,
        chainType: String,
    ): List<NeoTxItem>

    /**
     * This is the same match as getTxList, limited to rows with Status 0.
     */
    @Query("SELECT * FROM Tx WHERE ((FromAddress LIKE  '%' || :walletAddress || '%') OR (ToAddress LIKE '%' || :walletAddress || '%')) AND Chain =:chainType AND (:contract = '' OR contract = :contract) AND Status = 0 ORDER BY BlockTime DESC")
    fun getUnConfirmedTxList(
        walletAddress: String,
        contract: String,
        chainType: String,
    ): List<NeoTxItem>

    /**
     * Unlike getTxList, this matches the contract as a substring and checks only the sender
     * column.
     */
    @Query("SELECT * FROM Tx WHERE contract LIKE  '%' || :contract || '%' AND FromAddress LIKE '%' || :walletAddress || '%' AND Chain =:chainType ORDER BY BlockTime DESC")
    fun getNFTTxList(
        walletAddress: String = SharedPrefUtils.getAddress(),
        contract: String,
        chainType: String = SharedPrefUtils.getWalletType()
    ): List<NeoTxItem>

    @Query("SELECT * FROM Tx WHERE contract = :assetId AND TokenId IS NOT NULL AND Status = 0 ORDER BY BlockTime DESC")
    fun confirmNftTxConfirmTx(assetId: String): List<NeoTxItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<NeoTxItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wallet: NeoTxItem)

    /**
     * If several rows share the hash, only the first row read is returned.
     */
    @Query("SELECT * FROM Tx WHERE txHash = :txHash")
    fun getByTxHash(txHash: String): NeoTxItem?

    @Query("SELECT * FROM Tx WHERE txHash = :txHash")
    fun getByTxHashFlow(txHash: String): Flow<NeoTxItem>

    @Query("DELETE FROM Tx WHERE txHash = :txHash")
    fun deleteByTxHash(txHash: String)

    @Query("DELETE FROM Tx WHERE txHash in (:hashes)")
    fun deleteByTxHashArray(hashes: List<String>)
}
