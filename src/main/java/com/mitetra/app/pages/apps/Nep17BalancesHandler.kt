/*
 * Answers a dapp request for the NEP-17 token balances of an address. The params are converted
 * into DappGetNep17BalancesParams, and the balances are fetched on the IO dispatcher. They become
 * a list of assetHash/amount maps, which is posted with the request ID. Any exception is logged
 * and reported as an internal error for that ID.
 */
package com.mitetra.app.pages.apps

import com.google.gson.Gson
import com.mitetra.app.models.DappGetNep17BalancesParams
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Nep17BalancesHandler(
    private val requestData: Neo3DappMessage,
    private val activity: Neo3DappBrowserActivity
) {

    suspend fun handle() {
        try {
            val params = Gson().fromJson(
                Gson().toJson(requestData.params),
                DappGetNep17BalancesParams::class.java
            )
            val neow3j = Neo3Utils.getNeow3j()
            val balances = withContext(Dispatchers.IO) {
                Account.fromAddress(params.address).getNep17Balances(neow3j)
            }

            val data = mutableListOf<Map<String, String>>()
            // When no asset hashes are requested, every token the account holds is listed, using
            // the stored key with a 0x prefix.
            if (params.assetHashes.isNullOrEmpty()) {
                balances.forEach { (hash, balance) ->
                    data.add(
                        mapOf(
                            "assetHash" to Numeric.prependHexPrefix(hash.toString()),
                            "amount" to balance.toString()
                        )
                    )
                }
            } else {
                // Each requested hash gives exactly one entry in request order, so a duplicate in
                // the request is repeated in the output.
                for (assetHash in params.assetHashes) {
                    // requested hashes may carry a 0x prefix and differ in case
                    val hash = balances.keys.firstOrNull {
                        // For example, a request for "0xABCD" matches a key printed as "abcd",
                        // because the prefix is stripped and case is ignored.
                        it.toString().equals(
                            Numeric.cleanHexPrefix(assetHash),
                            ignoreCase = true
                        )
                    }

                    // A token the account does not hold is still reported, with amount "0",
                    // instead of being left out.
                    if (hash == null) {
                        data.add(
                            mapOf(
                                "assetHash" to Numeric.prependHexPrefix(assetHash),
                                "amount" to "0"
                            )
                        )
                    } else {
                        // The entry echoes the caller's spelling of the hash with a 0x prefix, not
                        // the form of the stored key.
                        data.add(
                            mapOf(
                                "assetHash" to Numeric.prependHexPrefix(assetHash),
                                "amount" to balances.get(hash).toString()
                            )
                        )
                    }
                }
            }

            activity.mViewModel.jsResponse.value = mapOf(
                "data" to data, "ID" to requestData.ID
            )
        } catch (e: Exception) {
            CommonUtils.loge(e.message)
            activity.internalError(requestData.ID)
        }
    }
}
