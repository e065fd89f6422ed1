package com.mitetra.app.models

/**
 * 访问控制
 */
data class ScriptHashWitnessCondition(val hash: String? = null) : WitnessCondition("ScriptHash")
