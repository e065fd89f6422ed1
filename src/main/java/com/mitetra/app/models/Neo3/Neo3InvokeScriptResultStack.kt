package com.mitetra.app.models.Neo3

/**
 * Neo3 合约调用结果栈
 */
data class Neo3InvokeScriptResultStack(val type: String, val value: Any)
