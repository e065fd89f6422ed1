/*
 * Passes wallet events between screens that share this view model. Each setter emits its value
 * from a coroutine started by launchOnUI into a private MutableSharedFlow, and observers collect
 * the matching read-only flow.
 */
package com.mitetra.app.event

import com.mitetra.app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SharedViewModel : BaseViewModel() {
    /**
     * With the default replay of zero, a value emitted while nobody collects is lost, and a new
     * collector never receives earlier values; both the map and its values may be null.
     */
    private val _changeWalletState = MutableSharedFlow<Map<String, String?>?>()
    val changeWalletState = _changeWalletState.asSharedFlow()

    private val _walletRefreshState = MutableSharedFlow<Any?>()
    val walletRefreshState = _walletRefreshState.asSharedFlow()

    private val _changeWalletNameState = MutableSharedFlow<String>()
    val changeWalletNameState = _changeWalletNameState.asSharedFlow()

    fun setChangeWalletState(map: Map<String, String?>?) {
        launchOnUI {
            _changeWalletState.emit(map)
        }
    }

    fun setWalletRefreshState(any: Any?) {
        launchOnUI {
            _walletRefreshState.emit(any)
        }
    }

    fun setChangeWalletNameState(name: String) {
        launchOnUI {
            _changeWalletNameState.emit(name)
        }
    }
}
