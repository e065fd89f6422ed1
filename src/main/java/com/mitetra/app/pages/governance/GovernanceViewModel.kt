/*
 * Loads NEO governance data (committee info, basic governance figures, validators) through a
 * repository and publishes it as LiveData. It also reads the current wallet's vote and NEO balance
 * straight from the main-net RPC. getNeo3Validator, getVoted and getBalance each read the current
 * wallet's WIF from the Room database on the IO dispatcher. Every emission on uiState is a fresh
 * UIModel with one field filled, so observers tell the result kind apart by which field is
 * non-null.
 */
package com.mitetra.app.pages.governance

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitetra.app.api.neo.NeoService
import com.mitetra.app.api.repository.neo3.Neo3GovernanceRepository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3.GovernanceBasicItem
import com.mitetra.app.models.Neo3.GovernanceItem

import io.neow3j.contract.FungibleToken
import io.neow3j.contract.NeoToken
import io.neow3j.crypto.ECKeyPair
import io.neow3j.protocol.Neow3j
import io.neow3j.protocol.http.HttpService
import io.neow3j.utils.Numeric
import io.neow3j.wallet.Account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GovernanceViewModel : BaseViewModel() {

    private val governanceRepository by lazy { Neo3GovernanceRepository() }

    /**
     * Kept as one instance: it is cleared and refilled on each successful validator load, and that
     * same instance is what UIModel carries to observers.
     */
    private val validatorList = ArrayList<GovernanceItem>()
    /**
     * Hex of the compressed key the wallet voted for, without a 0x prefix, or empty when no vote
     * was found; set by getVoted.
     */
    var assetPublicKey: String = ""
    var voteResult: ECKeyPair.ECPublicKey? = null

    //投票人账户
    var voter: ObservableField<Account> = ObservableField()

    private val _governanceState = MutableLiveData<GovernanceBasicItem>()
    private var _uiState = MutableLiveData<UIModel>()

    val governanceState: LiveData<GovernanceBasicItem>
        get() = _governanceState
    val uiState: LiveData<UIModel>
        get() = _uiState

    /**
     * On Error an empty list is emitted rather than leaving the old value, so the UI shows a
     * cleared list; any other result kind emits nothing.
     */
    fun getCommittees() {
        launchOnUI {
            val data = governanceRepository.getCommitteesInfo()
            if (data is LineResult.Success) {
                _uiState.value = UIModel(committeesList = data.data)
            }
            if (data is LineResult.Error) {
                _uiState.value = UIModel(committeesList = arrayListOf())
            }
        }
    }

    fun getGovernanceBasic(force: Boolean = false) {
        launchOnUI {
            val data = governanceRepository.getGovernanceBasic()
            if (data is LineResult.Success) {
                _governanceState.value = data.data
            }
            if (data is LineResult.Error) {
                _governanceState.value = GovernanceBasicItem()
            }
        }
    }

    /**
     * Writes LiveData with value, which must happen on the main thread, so call this from a
     * main-thread coroutine. voter becomes null when no wallet is stored.
     */
    suspend fun getNeo3Validator() {
        coroutineScope {

            val wif = withContext(Dispatchers.IO) {
                MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()?.getCurrentWallet()?.wif
            }
            val account = wif?.let { Account.fromWIF(it) }
            voter.set(account)

            val data = governanceRepository.getNeo3Validators()
            if (data is LineResult.Success) {
                validatorList.clear()
                validatorList.addAll(data.data)
                _uiState.value = UIModel(validatorList = validatorList)
            }
            if (data is LineResult.Error) {
                _uiState.value = UIModel(validatorList = arrayListOf())
            }

        }
    }

    suspend fun getVoted(){
        coroutineScope {
            val neow3j = Neow3j.build(HttpService(NeoService.NEO3_MAIN_NET_RPC))

            val wif = withContext(Dispatchers.IO) {
                MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()?.getCurrentWallet()?.wif
            }

            val neoToken = NeoToken(neow3j)
            // Any failure in the account-state query, a missing wallet, network or parsing, is
            // swallowed and treated the same as not having voted.
            voteResult = withContext(Dispatchers.IO){
                try {
                    // The RPC call runs on IO because neow3j requests block the calling thread.
                    neoToken.getAccountState(Account.fromWIF(wif).scriptHash).publicKey
                } catch (e: Exception) {
                    null
                }
            }
            // getEncoded(true) yields the 33-byte compressed point, which becomes 66 hex
            // characters.
            assetPublicKey = if (voteResult == null) "" else Numeric.toHexStringNoPrefix(voteResult?.getEncoded(true))

            _uiState.value = UIModel(publicKey = assetPublicKey)
        }
    }

    /**
     * The WIF is read before any RPC call, so a missing wallet fails inside the try below and
     * yields "0".
     */
    suspend fun getBalance():String{
        val neow3j = Neow3j.build(HttpService(NeoService.NEO3_MAIN_NET_RPC))

        val wif = withContext(Dispatchers.IO) {
            MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoWalletDao()?.getCurrentWallet()?.wif
        }

        val token = FungibleToken(NeoToken.SCRIPT_HASH,neow3j)

        // The balance is returned as a plain integer string. A failed request or a missing wallet
        // reads as "0", so callers cannot tell an empty balance from an unreachable node.
        return withContext(Dispatchers.IO){
            var result = "0"
            try {
                result = token.getBalanceOf(Account.fromWIF(wif).scriptHash).toString()
            } catch (e: Exception) {
                // keep "0" when the balance can't be fetched
            }
            result
        }

    }

    /**
     * Fields are nullable with null defaults so each emission sets only the one it concerns; for
     * example, getVoted yields UIModel(publicKey = "") when no vote was found.
     */
    data class UIModel(
        var committeesList: List<GovernanceItem>? = null,
        var validatorList: List<GovernanceItem>? = null,
        var publicKey:String?=null
    )
}
