/*
 * Room maps each instance to one row of the Tx table, which TxDao queries and writes. A row holds
 * one transaction: its status, its hash, its sender and receiver address lists, its contract and
 * optional token data, and its amount, fee and block data. TxDao treats Status 0 as unconfirmed
 * and sorts by blockTime.
 */
package com.mitetra.app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

/**
 * Only _id is a key, and it is generated when null. No index on txHash is declared, so the same
 * hash can land in more than one row unless _id is set.
 */
@Entity(tableName = "Tx")
data class NeoTxItem(
    @ColumnInfo(name = "status")
    var status: Int,

    @ColumnInfo(name = "txHash")
    var txHash: String,

    @ColumnInfo(name = "fromAddress")
    var fromAddress: ArrayList<String> = arrayListOf(),

    @ColumnInfo(name = "toAddress")
    var toAddress: ArrayList<String> = arrayListOf(),

    @ColumnInfo(name = "contract")
    var contract: String,

    @ColumnInfo(name = "tokenId")
    var tokenId: String? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "symbol")
    var symbol: String? = null,

    @ColumnInfo(name = "amount")
    var amount: String? = null,

    @ColumnInfo(name = "size")
    var size: String? = null,

    @ColumnInfo(name = "chain")
    var chain: String? = null,

    @ColumnInfo(name = "blockTime")
    var blockTime: Long = 0L,

    @ColumnInfo(name = "blockIndex")
    var blockIndex: Long? = null,

    @ColumnInfo(name = "networkFee")
    var networkFee: String? = null,

    @ColumnInfo(name = "systemFee")
    var systemFee: String? = null,

    @ColumnInfo(name = "maxId")
    var maxId: Long? = null,

    @PrimaryKey(autoGenerate = true)
    var _id: Long? = null
) {
    // Empty item: status -1, no hash, no addresses, no contract
    constructor() : this(
        -1, "", ArrayList<String>(), ArrayList<String>(), "", null, null, null, null, null, null, 0L, null,
        null, null, null, null
    )
}
