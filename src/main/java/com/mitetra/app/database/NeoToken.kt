/*
 * Room entity for table t_token: one row per token for a wallet address and chain type, with
 * balance and value kept as strings plus display data. Since id is null by default, Room generates
 * it on insert.
 */
package com.mitetra.app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_token")
data class NeoToken(
        var balance: String = "0",
        var balanceValue: String = "0",
        val contract: String = "",
        val decimals: Int = 0,
        var imageUrl: String = "",
        var name: String = "",
        var symbol: String = "",
        var type: String = "",
        var isRisk: Boolean = false,
        var walletAddress: String = "",
        var chainType: String = "",
        var updateTime: Long = 0,

        // 0 - hide 1- show
        var isShow: Boolean = true,
        @PrimaryKey(autoGenerate = true) val id: Long? = null,
        var source: String? = null
)
