package com.mitetra.app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Entity(tableName = "Tx")
data class NeoTxItem(
    @ColumnInfo(name = "Status")
    var status: Int,

    @ColumnInfo(name = "txHash")
    var txHash: String,

    @ColumnInfo(name = "FromAddress")
    var fromAddress: ArrayList<String> = arrayListOf(),

    @ColumnInfo(name = "ToAddress")
    var toAddress: ArrayList<String> = arrayListOf(),

    @ColumnInfo(name = "contract")
    var contract: String,

    @ColumnInfo(name = "TokenId")
    var tokenId: String? = null,

    @ColumnInfo(name = "Name")
    var name: String? = null,

    @ColumnInfo(name = "Symbol")
    var symbol: String? = null,

    @ColumnInfo(name = "Amount")
    var amount: String? = null,

    @ColumnInfo(name = "Size")
    var size: String? = null,

    @ColumnInfo(name = "Chain")
    var chain: String? = null,

    @ColumnInfo(name = "BlockTime")
    var blockTime: Long = 0L,

    @ColumnInfo(name = "BlockIndex")
    var blockIndex: Long? = null,

    @ColumnInfo(name = "NetworkFee")
    var networkFee: String? = null,

    @ColumnInfo(name = "SystemFee")
    var systemFee: String? = null,

    @ColumnInfo(name = "MaxId")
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
