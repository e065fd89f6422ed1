/*
 * Builds, signs and broadcasts NEO vote and vote-cancel transactions on the NEO3 main net for the
 * current wallet in the local database, and reads which candidate that account already votes for.
 * voteForValidator and cancelVote post the signed transaction and the broadcast flag to txState,
 * and voteSend reports the result through sendState. getVoted fills voter and result, then posts a
 * UIModel. LiveData values are set directly, so callers must resume these functions on the main
 * thread.
 */
package com.mitetra.app.pages.governance

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.Neo3.GovernanceItem
import io.neow3j.contract.NeoToken
import io.neow3j.crypto.ECKeyPair
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.transaction.AccountSigner
import io.neow3j.transaction.Transaction
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Neo3VoteViewModel : BaseViewModel(){

    data class UIModel(
        var committees: GovernanceItem? = null,
        var validator: GovernanceItem? = null,
        var publicKey: String? = null
    )

    /**
     * Key of the candidate the current account votes for, written only by getVoted; null when
     * there is no vote or the lookup threw.
     */
    var result: ECKeyPair.ECPublicKey? = null

    /**
     * getVoted reads only the first part of this pair, as the validator shown in the UI.
     */
    var data = MutableLiveData<Pair<GovernanceItem, String>>()

    var voter = ObservableField<Account>()
    var accountPublicKey = ObservableField<String>()

    /**
     * The Boolean is the caller's broadcast flag, passed through unchanged so the observer decides
     * whether to call voteSend.
     */
    private val _txState =  MutableLiveData<Pair<Transaction, Boolean>>()
    val txState: LiveData<Pair<Transaction, Boolean>> = _txState
    private val _uiState =  MutableLiveData<UIModel>()
    val uiState: LiveData<UIModel> = _uiState
    private val _sendState =  MutableLiveData<Pair<Boolean, Int?>>()
    val sendState: LiveData<Pair<Boolean, Int?>> = _sendState

    suspend fun voteForValidator(publicKey: String, broadcast: Boolean = false) {
        val neow3j = Neow3j.build(HttpService(NeoService.NEO3_MAIN_NET_RPC));
        val wif = withContext(Dispatchers.IO) {
            MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()
                ?.getCurrentWallet()?.wif
        }
        val account = Account.fromWIF(wif)
        val token = NeoToken(neow3j)
        val tx = withContext(Dispatchers.IO) {
            // The hex string is parsed as an encoded EC public key, and the signer scope lets the
            // witness apply only to the entry call.
            token.vote(account, ECKeyPair.ECPublicKey(publicKey))
                .signers(AccountSigner.calledByEntry(account))
                .sign()
        }
        _txState.value = Pair(tx, broadcast)
    }

    suspend fun cancelVote(vote: Account, broadcast: Boolean = false) {
        val neow3j = Neow3j.build(HttpService(NeoService.NEO3_MAIN_NET_RPC));
        val token = NeoToken(neow3j)
        val tx = withContext(Dispatchers.IO) {
            token.cancelVote(vote)
                .signers(AccountSigner.calledByEntry(vote))
                .sign()
        }
        _txState.value = Pair(tx, broadcast)
    }

    suspend fun voteSend(trans: Transaction){

        val result = withContext(Dispatchers.IO){
            // The RPC node's reply supplies the hash, and a missing hash is treated as a failed
            // broadcast below.
            return@withContext trans.send().sendRawTransaction.hash
        }
        if (result != null) {
            _sendState.value = Pair(true, null)
        } else {
            // error code reported when the broadcast returned no hash
            _sendState.value = Pair(false, 99500)
        }
    }
    suspend fun getVoted(){
        val neow3j = Neow3j.build(HttpService(NeoService.NEO3_MAIN_NET_RPC));
        val wif = withContext(Dispatchers.IO) {
            MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()
                ?.getCurrentWallet()?.wif
        }
        val account = Account.fromWIF(wif)
        voter.set(account)
        val scriptHash = account.scriptHash
        val token = NeoToken(neow3j)
        withContext(Dispatchers.IO) {
            try {
                // Any failure here is caught and leaves result null, so a network error looks the
                // same as having no vote.
                val state = token.getAccountState(scriptHash)
                result = state.publicKey
            } catch (e: Exception) {
                result = null
            }
        }

        // The key is shown as compressed hex with no prefix, which is 33 bytes or 66 characters,
        // and an empty string stands for no vote.
        _uiState.value =
            UIModel(validator = data.value?.first, publicKey = if (result == null) "" else Numeric.toHexStringNoPrefix(result?.getEncoded(true)))
    }
}
