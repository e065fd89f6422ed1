/*
 * Models one block from JSON: header fields, witnesses, transactions, confirmations and the hashes
 * linking it to neighbouring blocks. Every field is nullable and has a default, either null or an
 * empty list for witnesses and tx.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

/**
 * Gson also accepts all-lowercase keys for the previous-hash, merkle-root, next-consensus and
 * next-hash fields.
 */
data class BlockInfo (

    val hash: String? = null,
    val size: Long? = null,
    val version: Long? = null,
    @SerializedName(value = "previousBlockHash", alternate = ["previousblockhash"])
    val previousBlockHash: String? = null,
    @SerializedName(value = "merkleRoot", alternate = ["merkleroot"])
    val merkleRoot: String? = null,
    val time: Long? = null,
    val index: Long? = null,
    val primary: Long? = null,
    @SerializedName(value = "nextConsensus", alternate = ["nextconsensus"])
    val nextConsensus: String? = null,
    val witnesses: List<Witness>? = ArrayList<Witness>(),
    val tx: List<Transaction>? = ArrayList<Transaction>(),
    val confirmations: Long? = null,
    @SerializedName(value = "nextBlockHash", alternate = ["nextblockhash"])
    val nextBlockHash: String? = null

)
