package com.mitetra.app.pages.apps

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.components.DialogDappTransaction
import com.mitetra.app.models.DappInvokeParams
import com.mitetra.app.models.Neo3DappMessage
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo3Utils
import io.neow3j.crypto.Base64
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.transaction.Transaction
import io.neow3j.transaction.Witness
import io.neow3j.types.Hash160
import io.neow3j.utils.Numeric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref

suspend fun Neo3DappBrowserActivity.processDappRequest(requestData: Neo3DappMessage) {
    try {
        loader = DialogUtils.loader(supportFragmentManager)
        val gson = Gson()
        val params = gson.toJson(requestData.params)
        val paramsObject = gson.fromJson(params, DappInvokeParams::class.java)
        // Requests always go to the main net node, whatever network the dApp expects.
        val rpcUrl = NeoService.NEO3_MAIN_NET_RPC
        val neow3j = Neow3j.build(HttpService(rpcUrl))

        // The 0x prefix is added only when the dApp omitted it.
        val targetScriptHash = Hash160(Numeric.prependHexPrefix(paramsObject.scriptHash))
        val params2 = Neo3Utils.getDappContractParameterArray(paramsObject.args)
        val account = Neo3Utils.getAccount()

        // This holds the reply fields for the dApp. The confirm callback fills it.
        val signers = mutableMapOf<String, Any>()

        val transactionBuilder =
            withContext(Dispatchers.IO) {
                buildTransactionBuilder(
                    paramsObject,
                    targetScriptHash,
                    neow3j,
                    params2
                )
            }

        // This is a shared holder because the confirm callback replaces the transaction after the
        // fee changes.
        val unsignedTx = Ref.ObjectRef<Transaction>()
        unsignedTx.element = withContext(Dispatchers.IO) {
            createUnsignedTransaction(transactionBuilder)
        }

        // The witness is added before the dialog so that the size it shows includes the signature.
        withContext(Dispatchers.IO) {
            addWitnessTo(unsignedTx, account)
        }

        loader?.dismissAllowingStateLoss()
        val prettyParams = GsonBuilder().setPrettyPrinting().create().toJson(requestData.params)
        // Both fees are integer GAS fractions with 8 decimals, and dividing by 10^8 always
        // terminates. For example, 123456789 becomes 1.23456789, which rounds up to 1.234568.
        val networkFeePlain = BigDecimal(unsignedTx.element.systemFee + unsignedTx.element.networkFee).divide( // divide gas (BigDecimal)
            BigDecimal.TEN.pow(8)
        ).setScale(6, RoundingMode.UP).stripTrailingZeros().toPlainString()
        DialogDappTransaction.show(supportFragmentManager,
            name,
            url,
            iconUrl,
            favicon,
            prettyParams,
            networkFeePlain,
            unsignedTx.element.size,
            {
                loader = DialogUtils.loader(supportFragmentManager)
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // rebuild with the chosen extra network fee, sign, then send or hand back
                        transactionBuilder.additionalNetworkFee(it)
                        // The extra fee changes the transaction hash, so the transaction is
                        // rebuilt and signed again. The earlier witness does not carry over.
                        unsignedTx.element = transactionBuilder.unsignedTransaction
                        unsignedTx.element.addWitness(
                            Witness.create(
                                unsignedTx.element.hashData,
                                account.ECKeyPair
                            )
                        )
                        // With the override, nothing is sent and the dApp gets the signed bytes
                        // without a "nodeUrl".
                        if (paramsObject.broadcastOverride) {
                            signers["signedTx"] =
                                Base64.encode(Numeric.toHexStringNoPrefix(unsignedTx.element.toArray()))
                        } else {
                            unsignedTx.element.send()
                            signers["nodeUrl"] = rpcUrl
                        }
                        val txid = Numeric.prependHexPrefix(unsignedTx.element.txId.toString())
                        signers["txid"] = txid
                        // Reporting sets view-model state, so it has to run on the main thread.
                        withContext(Dispatchers.Main) {
                            reportDappTransactionSent(txid, signers, requestData)
                        }
                    } catch (e: Exception) {
                        // Any failure in signing or sending is reported to the dApp as an internal
                        // error for this request ID.
                        loader?.dismissAllowingStateLoss()
                        internalError(requestData.ID)
                    }
                }
            })
    } catch (e: Exception) {
        // A null message is logged as an empty string.
        CommonUtils.loge(e.message ?: "")
        loader?.dismissAllowingStateLoss()
        internalError(requestData.ID)
    }
}
