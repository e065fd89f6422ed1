/*
 * Returns a new AssetRepository instance on every invocation.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.api.repository.AssetRepository

internal object AssetRepositoryFactory : () -> AssetRepository {
    override fun invoke() = AssetRepository()
}
