/*
 * Room entity for table t_migration: one row per asset migration, holding source and target asset,
 * amount, a status code and transaction ids on several networks.
 */
package com.mitetra.app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_migration")
data class NeoMigration(
    var status: Int?,
    var txHash: String?,

    var fromAssetName: String?,
    val fromAssetHash: String?,

    val toAssetName: String?,
    val toAssetHash: String?,

    val amount: String?,

    var neoLegacyTxId: String?,

    var neoPolyTxId: String?,

    var neoN3TxId: String?,

    @PrimaryKey(autoGenerate = true) val id: Long?
)
