/*
 * Holds one transaction entry for a list, whose sender and receiver address lists are nullable and
 * start empty when omitted.
 */
package com.mitetra.app.models

data class TxListItem
    (
    val asset_id:String,
    val block_time:Long,
    val from:ArrayList<String>? = arrayListOf(),
    val id:Long,
    val symbol: String? = null,
    val to:ArrayList<String>? = arrayListOf(),
    val token_id:String? = null,
    val token_name:String? = null,
    val txid:String,
    val value:String)
