package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

/**
 * @param account 签名者
 * @param scopes None,CalledByEntry && CustomContracts && CustomGroups && Global && WitnessRules
 * @param allowedContracts 授权合约列表
 * @param allowedGroups 授权组列表
 * @param rules 访问控制
 */
data class Signer(
        val account: String? = null,
        val scopes: String? = null,
        @SerializedName(value = "allowedContracts", alternate = ["allowedcontracts"]) val allowedContracts: List<String>? = null,
        @SerializedName(value = "allowedGroups", alternate = ["allowedgroups"]) val allowedGroups: List<String>? = null,
        val rules: List<WitnessRule>? = null
) {
}
