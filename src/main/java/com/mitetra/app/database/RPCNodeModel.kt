/*
 * Room entity for the RPCNode table. Each row holds a node URL, an optional chain id and a
 * generated id.
 */
package com.mitetra.app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RPCNode")
data class RPCNodeModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    @ColumnInfo(name = "RPCUrl")
    val rpcUrl: String,

    @ColumnInfo(name = "ChainId")
    val chainId: String? = null,
)
