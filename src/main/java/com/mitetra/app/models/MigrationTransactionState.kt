package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

/**
 * Zero ChainId, empty hash and zero Time are the defaults when values are absent.
 */
data class MigrationTransactionState(
    val ChainId: Int = 0,
    @SerializedName("Hash") val hash: String = "",
    val Time: Long = 0
)
