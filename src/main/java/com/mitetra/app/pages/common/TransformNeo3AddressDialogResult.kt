/*
 * Adapts the transform dialog's Boolean callback into a main-dispatcher coroutine on the
 * activity's lifecycle scope, handing the answer and pending wallet changes to
 * TransformNeo3AddressSave.
 */
package com.mitetra.app.pages.common

import androidx.lifecycle.lifecycleScope
import com.mitetra.app.database.NeoWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TransformNeo3AddressDialogResult(
    private val activity: WelcomeActivity,
    private val changeList: ArrayList<NeoWallet>
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            TransformNeo3AddressSave(success, activity, changeList).invoke()
        }
    }
}
