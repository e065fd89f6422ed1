/*
 * Backs an address-book screen: form input sits in observable fields and plain properties,
 * one-shot events reach the view through SharedFlows emitted in launchOnUI coroutines, and error
 * state goes through LiveData. resolveNeoNS turns a ".neo" domain into a (domain, address) pair
 * through Neo3Repository and validates the address with Neo3Utils.check. Each failure posts the
 * same domain-not-found error and clears ensPair.
 */
package com.mitetra.app.pages.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.AddressTypeEnum
import com.mitetra.app.models.ErrorEnum
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.Neo3Utils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AddressBookViewModel: BaseViewModel() {
    val address = ObservableField<String>()
    val name = ObservableField<String>()
    var selectedType = AddressTypeEnum.All
    var walletType = WalletTypeEnum.Neo2.name
    var ensPair: Pair<String, String>? = null
    /**
     * The JvmName annotations stop these functions from clashing on the JVM with the getter and
     * setter Kotlin generates for the properties of the same name.
     */
    @JvmName("ensPairValue") fun getEnsPair() = ensPair
    @JvmName("selectType") fun setSelectedType(type: AddressTypeEnum) { selectedType = type }
    var deleteVisible = MutableLiveData(false)

    /**
     * With no replay or buffer, an emit while nothing collects is dropped, so the view must
     * already be collecting.
     */
    private val _uiState = MutableSharedFlow<UIModel>()
    val uiState = _uiState.asSharedFlow()

    private var _deleteState = MutableSharedFlow<Boolean>()
    val deleteState = _deleteState.asSharedFlow()

    private var _inputErrorState = MutableLiveData<UIModel>()
    fun getInputErrorState() : LiveData<UIModel> {
        return _inputErrorState
    }

    private var _errorState = MutableLiveData<LineResult.Error>()
    val errorState : LiveData<LineResult.Error>
        get() = _errorState

    private var _ensState = MutableSharedFlow<String>()
    val ensState : SharedFlow<String>
        get() = _ensState

    data class UIModel(
        val refreshList: Boolean? = null,
        var nameError: String? = null
    )

    fun updateUI(ui: UIModel){
        launchOnUI {
            _uiState.emit(ui)
        }
    }

    /**
     * A UIModel whose fields are all null signals that the input has no error.
     */
    fun check(){
        val ui = UIModel()
        _inputErrorState.value = ui
    }

    fun setDeleteState(b: Boolean){
        launchOnUI {
            _deleteState.emit(b)
        }
    }

    fun setNeoNSState(value: String){
        launchOnUI {
            _ensState.emit(value)
        }
    }

    // Resolves a ".neo" domain to an address; only done for Neo3 wallets
    suspend fun resolveNeoNS(domain: String): Pair<String, String>? {
        // The suffix check ignores case, so "name.NEO" qualifies; any other domain or wallet type
        // returns null without posting an error or touching ensPair.
        if(domain.endsWith(".neo", true) && walletType == WalletTypeEnum.Neo3.name){
            try {
                val neo3 = Neo3Repository()
                val result = neo3.getNeoNSAddress(domain)
                if(result is LineResult.Success){
                    val address = result.data
                    // A null address becomes an empty string, so the check always receives a
                    // non-null value.
                    return if(Neo3Utils.check(address ?: "", "address")){
                        // Success does not store ensPair; the caller must store it.
                        Pair(domain, address!!)
                    }else{
                        // LiveData.value must be set on the main thread, so callers must resolve
                        // from a main-thread coroutine.
                        _errorState.value = LineResult.Error(java.lang.Exception(),ErrorEnum.ErrorENSDomainNotFound.code)
                        ensPair = null
                        null
                    }
                }else{
                    _errorState.value = LineResult.Error(java.lang.Exception(), ErrorEnum.ErrorENSDomainNotFound.code)
                    ensPair = null
                    return null
                }
            }catch (e: Exception){
                // Any exception is logged and reported with the same not-found code as a failed
                // lookup.
                CommonUtils.loge("resolverENS:"+e.message)
                _errorState.value = LineResult.Error(java.lang.Exception(), ErrorEnum.ErrorENSDomainNotFound.code)
                ensPair = null
                return null
            }
        }
        return null
    }
}
