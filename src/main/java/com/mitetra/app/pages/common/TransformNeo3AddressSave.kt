/*
 * Applies the answer from the transform dialog: confirming saves changeList on the IO dispatcher
 * and then sets hasTransformNeo3; declining proceeds with nothing saved.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.database.NeoWallet
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TransformNeo3AddressSave(
    private val success: Boolean,
    private val activity: WelcomeActivity,
    private val changeList: ArrayList<NeoWallet>
) {

    suspend operator fun invoke() {
        if (success) {
            withContext(Dispatchers.IO) {
                TransformNeo3AddressInsertChanges(changeList).invoke()
            }
            // This runs only after the insert returns, so a write that throws leaves the flag
            // unset.
            SharedPrefUtils.setBoolean("hasTransformNeo3", true)
            activity.getMigrationConfigs()
        } else {
            activity.getMigrationConfigs()
        }
    }
}
