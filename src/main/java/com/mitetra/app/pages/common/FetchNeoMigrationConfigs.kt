/*
 * Fetches migration configs through a new HomeRepository each call and returns its LineResult
 * unchanged.
 */
package com.mitetra.app.pages.common

import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MigrationConfigs

suspend fun fetchNeoMigrationConfigs(): LineResult<MigrationConfigs> {
    return HomeRepository().getNeoMigrationConfigs()
}
