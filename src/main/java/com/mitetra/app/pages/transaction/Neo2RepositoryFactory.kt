/*
 * Builds a new Neo2Repository each time the lambda is invoked.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.api.neo.Neo2Repository

internal val neo2RepositoryFactory: () -> Neo2Repository = { Neo2Repository() }
