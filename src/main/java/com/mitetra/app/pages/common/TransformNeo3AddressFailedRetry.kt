/*
 * Suspending step that only calls the activity's getMigrationConfigs.
 */
package com.mitetra.app.pages.common

internal class TransformNeo3AddressFailedRetry(private val activity: WelcomeActivity) {

    suspend operator fun invoke() {
        activity.getMigrationConfigs()
    }
}
