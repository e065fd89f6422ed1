/*
 * Converts human-readable token amounts into integer base units for swap quotes and builds a lock
 * invocation. Amounts are scaled by 10^decimals; getAmountInteger then strips the 0.3% fee by
 * dividing by 1.003, getMinReceiveInteger applies slippage, and invokeLock packs reversed hashes,
 * address scripts and the scaled amount for TransactionModel.invoke.
 */
package com.mitetra.app.utils.swap

import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.models.SwapAsset
import com.mitetra.app.models.TransactionModel
import com.mitetra.neo.hex.Hex
import com.mitetra.neo.neo2wallet.Neo2wallet

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

object NeoSwapUtils {
    val fUsdtHash = "1aa893170b1babfefba973e9a9183990d792c2a7"
    
    private val swapContractHash = "89fa00d894c9a1475f8f94e84c79724b3faf64db"

    // 手续费 0.3%
    private val allRate = BigDecimal("1.003")

    val neoSwapFeeRate = BigDecimal("0.003")

    val neoMigrationProxyHash = "0x1b20e48cd86d6af552f70847e081c2e9169a57d3"

    val NEO3_CHAIN_ID = 14

    private fun getAssetReversedHashList(hashArr: ArrayList<String>): List<String> {
        return hashArr.map { Hex.reverse(it) }
    }

    /**
     * Rounds down, so 1 unit at 8 decimals gives 100000000 / 1.003 = 99700897.
     */
    private fun getAmountInteger(asset: SwapAsset, amount: String): BigDecimal {
        return BigDecimal(amount).multiply(BigDecimal(10).pow(asset.decimals)).divide(allRate, 0, RoundingMode.DOWN)
    }

    /**
     * Rounds up, so amount 2 at 6 decimals with slip 0.01 gives 2000000 × 0.99 = 1980000; the
     * default slip of 0 keeps the full amount.
     */
    fun getMinReceiveInteger(asset: SwapAsset, amount: String, slip: String = "0"): BigDecimal {
        return BigDecimal(amount).multiply(BigDecimal(10).pow(asset.decimals)).multiply(
            BigDecimal(1).subtract(BigDecimal(slip))
        ).setScale(0, RoundingMode.UP)
    }

    fun invokeLock(fromAssetHash: String, fromAddr: String, toAddr: String, amount: String, decimals: Int = 8): TransactionModel? {
        val contractScriptHash = GlobalConfig.wrapper_hash
        val operation = "lock"
        // The amount is scaled by 10^decimals with no rounding step, unlike the swap helpers
        // above.
        val args = arrayListOf<Any>(
            Hex.reverse(fromAssetHash), // fromAssetHash
            Neo2wallet.addr2Script(fromAddr), // fromAddress
            GlobalConfig.chain_id.toInt(), // toChainId
            Neo2wallet.addr2Script(toAddr), // toAddress
            BigDecimal(amount).multiply(BigDecimal(10).pow(decimals)), // amount
            0,
            0
        )
        return TransactionModel.invoke(operation, contractScriptHash, args, arrayListOf())
    }
}
