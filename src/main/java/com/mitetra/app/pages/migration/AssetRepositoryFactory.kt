/*
 * Builds a new AssetRepository on every call, as a no-argument factory function.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.api.repository.AssetRepository

object AssetRepositoryFactory: () -> AssetRepository {
    override fun invoke(): AssetRepository {
       return AssetRepository()
    }
}
