/*
 * getAddressAllAssetList and getNeo3AddressAllAssetList build rows from the two sources, while
 * watch reads the user's watched rows from the database, blocking its caller.
 */
package com.mitetra.app.states

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.AllAssets
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.contract.FungibleToken
import io.neow3j.protocol.core.response.NeoGetNep17Balances
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Turns the asset lists of the backend (Neo Legacy) and of the node (N3) into token rows; rows
 * built here carry source "api", so they are dropped once the address no longer holds them.
 */
object AssetState {

    fun getAddressAllAssetList(all: AllAssets): ArrayList<NeoToken> =
        CommonUtils.convertNeoToken(all.asset.orEmpty() + all.nep5.orEmpty(), "api")

    /**
     * The node gives only the contract and the raw amount; symbol and decimals are read from
     * the contract; a token whose contract cannot be read is left out.
     */
    suspend fun getNeo3AddressAllAssetList(list: List<NeoGetNep17Balances.Nep17Balance>): List<NeoToken> =
        withContext(Dispatchers.IO) {
            list.mapNotNull {
                // Each token is wrapped on its own, so one unreadable contract drops only that
                // token.
                runCatching {
                    val token = FungibleToken(it.assetHash, Neo3Utils.neow3j)
                    val decimals = token.decimals
                    val symbol = token.symbol
                    NeoToken(
                        balance = BigDecimal(it.amount).movePointLeft(decimals).stripTrailingZeros().toPlainString(),
                        contract = "0x${it.assetHash}",
                        decimals = decimals,
                        name = symbol,
                        symbol = symbol,
                        type = "nep17",
                        source = "api"
                    )
                }.getOrNull()
            }
        }

    /**
     * The tokens the user watches for the current wallet.
     */
    fun watch(): List<NeoToken> = runBlocking(Dispatchers.IO) {
        // A null database yields an empty list; runBlocking holds the calling thread until the
        // read ends.
        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoTokenDao()?.getWatchedList() ?: listOf()
    }
}
