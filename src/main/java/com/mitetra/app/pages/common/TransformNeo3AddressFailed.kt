/*
 * Callback for the failure warning that ignores its Boolean and, on the main dispatcher, retries
 * through TransformNeo3AddressFailedRetry.
 */
package com.mitetra.app.pages.common

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TransformNeo3AddressFailed(private val activity: WelcomeActivity) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            TransformNeo3AddressFailedRetry(activity).invoke()
        }
    }
}
