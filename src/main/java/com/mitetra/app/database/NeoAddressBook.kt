/*
 * Room entity for one saved address-book entry with a name, chain tag, update time and optional
 * domain, keyed by a nullable id.
 */
package com.mitetra.app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "neoAddressBook")
data class NeoAddressBook(
        @ColumnInfo(name = "address") var address: String,
        @ColumnInfo(name = "name") var name: String,
        @ColumnInfo(name = "update_at") val updateAt: Long,
        @ColumnInfo(name = "tag") var tag: String,
        @ColumnInfo(name = "domain", defaultValue = "null") var domain: String? = null,
        @PrimaryKey @ColumnInfo val id: Long?
)
