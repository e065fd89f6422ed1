/*
 * Holds state for entering a target address where a name ending in .neo may be resolved to an
 * address. resolveNeoNS asks Neo3Repository for the address and accepts it only when
 * Neo3Utils.check passes it as an address. Otherwise it posts an error to errorState and clears
 * ensPair. setNeoNSState pushes strings to ensState collectors from a UI coroutine.
 */
package com.mitetra.app.components

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.ErrorEnum
import com.mitetra.app.models.LineResult
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TargetAddressViewModel : BaseViewModel() {
    val db: MiteTraDatabase by lazy { MiteTraDatabase.getInstance(BaseApplication.CONTEXT) }
    val chainType: String by lazy { SharedPrefUtils.getWalletType() }
    val target: ObservableField<String> = ObservableField("")

    var ensPair: Pair<String, String>? = null

    /**
     * With default settings there is no replay, so values emitted while nobody collects are lost.
     */
    private val _ensState = MutableSharedFlow<String>()
    val ensState: SharedFlow<String>
        get() = _ensState

    private val _errorState = MutableLiveData<LineResult.Error>()
    val errorState: LiveData<LineResult.Error>
        get() = _errorState


    fun setNeoNSState(value: String) {
        launchOnUI {
            _ensState.emit(value)
        }
    }

    suspend fun resolveNeoNS(domain: String): Pair<String, String>?{
        // The check ignores case, so "Name.NEO" passes; other names return null without posting an
        // error or clearing ensPair.
        return if(!domain.endsWith(".neo", true)) null
        else {
            try {
                val result = Neo3Repository().getNeoNSAddress(domain)
                if (result is LineResult.Success) {
                    // A valid result is returned without assigning ensPair.
                    if(Neo3Utils.check(result.data ?: "", "address")) return Pair(domain, result.data!!)
                }
            } catch (e: Exception) {
            }
            // Any exception, failed lookup or invalid address ends here; setting value directly
            // requires the main thread.
            _errorState.value =  LineResult.Error(
                Exception(),
                ErrorEnum.ErrorENSDomainNotFound.code
            )
            ensPair = null
            null
        }
    }

}
