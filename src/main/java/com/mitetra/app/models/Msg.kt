/*
 * Holds one message record, and every field has a default, so an instance can be built from
 * partial data.
 */
package com.mitetra.app.models

/**
 * Only is_read is var, so read state can change in place; title is the only nullable field.
 */
data class Msg(
    val title: String? = null,
    val content: String = "",
    val system_msg_id: Long = 0,
    val detail: String = "",
    val address: String = "",
    val amount:String = "",
    val asset_id: String = "",
    val chain: String = "",
    val created_at:Long = 0,
    val id:Long = 0,
    var is_read:Long = 0,
    val symbol:String = "",
    val txid:String = "",
    val type:String=""
)
