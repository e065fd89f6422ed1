/*
 * Defines transaction type, version and attribute-usage codes, and a Transaction model with
 * nullable or defaulted fields that Gson fills from current or older key spellings.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

const val TxTypeContract = 0x80 //128 申明合约
const val TxVersionContract = 0x00 //0

const val TxTypeClaim = 0x02 // 2 提取GAS
const val TxVersionClaim = 0x00 //0

const val TxTypeInvocation = 0xd1 //209    InvocationTransaction

const val TxVersionInvocation = 0x01 //1 交易版本

const val AttrUsageScript = 0x20 //32   添加签名要用的

/**
 * Shares 0xf1 with AttrUsageRemark1, so a usage byte of 241 equals both names.
 */
const val AttrUsageNep5 = 0xf1 //241 交易的用户备注 NEP-5 那用脚本标识

const val AttrUsageRemark = 0xf0 //240 交易的用户备注

const val AttrUsageRemark1 = 0xf1 //241 交易的用户备注 NEP-5 那用脚本标识

const val AttrUsageRemark14 = 0xfe //254 交易的用户备注

data class Transaction(
    val hash: String? = null,
    val size: Long? = null,
    val version: Long? = null,
    val nonce: Long? = null,
    val sender: String? = null,
    @SerializedName(value = "systemFee", alternate = arrayOf("sysfee"))
    val systemFee: String? = null,//back version sysfee
    @SerializedName(value = "networkFee", alternate = arrayOf("netfee"))
    val networkFee: String? = null, //back version netfee
    @SerializedName(value = "validUntilBlock", alternate = arrayOf("validuntilblock"))
    val validUntilBlock: Long? = null,
    val signers: List<Signer>? = ArrayList(),
    val attributes: List<Attribute>? = ArrayList(),
    val script: String? = null,
    val witnesses: List<Witness>? = ArrayList(),
    val blockHash: String? = null,
    val confirmations: Long? = null,

    //back version blocktime
    @SerializedName(value = "blockTime", alternate = arrayOf("blocktime"))
    val blockTime: Long? = null
)
