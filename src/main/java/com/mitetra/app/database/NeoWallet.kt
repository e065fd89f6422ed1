package com.mitetra.app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * neo的钱包
 */
@Entity(tableName = "Wallet")
data class NeoWallet(
    @ColumnInfo(name = "Address")
    var address: String?,

    @ColumnInfo(name = "Label")
    var label: String?,

    @ColumnInfo(name = "WIF")
    val wif: String?,

    @ColumnInfo(name = "UpdateAt")
    val updateAt: Long?,

    @ColumnInfo(name = "RegisterStatus")
    var registerStatus: Int?,

    @ColumnInfo(name = "Tag")
    var tag: String,

    @PrimaryKey(autoGenerate = true)
    val _id: Long?
)
