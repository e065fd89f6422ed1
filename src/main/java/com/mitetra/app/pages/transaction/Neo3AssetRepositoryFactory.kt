/*
 * Builds a new Neo3AssetRepository each time the lambda is invoked.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.api.repository.neo3.Neo3AssetRepository

internal val neo3AssetRepositoryFactory: () -> Neo3AssetRepository = { Neo3AssetRepository() }
