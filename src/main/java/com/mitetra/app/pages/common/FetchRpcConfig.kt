/*
 * Passes the activity's assets and the modified string to a fresh HomeRepository.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.api.repository.HomeRepository

suspend fun fetchRpcConfig(activity: WelcomeActivity, modified: String) =
    HomeRepository().getRPCConfig(activity.assets, modified)
