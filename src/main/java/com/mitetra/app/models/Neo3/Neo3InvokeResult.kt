package com.mitetra.app.models.Neo3

/**
 * Neo3 合约调用结果
 */
data class Neo3InvokeResult(
    val script: String = "",
    val state: String = "",
    val gasconsumed: String = "",
    val stack: ArrayList<Neo3InvokeScriptResultStack> = ArrayList(),
    val tx: String = ""
)
