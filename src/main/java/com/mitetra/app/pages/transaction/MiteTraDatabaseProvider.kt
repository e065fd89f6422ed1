/*
 * Returns MiteTraDatabase.getInstance for the BaseApplication context on every invocation.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase

internal object MiteTraDatabaseProvider : () -> MiteTraDatabase {
    override fun invoke() = MiteTraDatabase.getInstance(BaseApplication.CONTEXT)
}
