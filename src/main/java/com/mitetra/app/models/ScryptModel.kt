package com.mitetra.app.models

/**
 * 加密
 */
data class ScryptModel(val n: Long = 16384, val r: Long = 8, val p: Long = 8)
