/*
 * Predicate that accepts only assets whose symbol is exactly NEO, nNEO, GAS or CGAS; the
 * comparison is case-sensitive.
 */
package com.mitetra.app.pages.migration

import com.mitetra.app.models.MigrationAsset

object MainAssetFilter : (MigrationAsset) -> Boolean {
    override fun invoke(it: MigrationAsset): Boolean {
        return it.symbol == "NEO"
                || it.symbol == "nNEO"
                || it.symbol == "GAS"
                || it.symbol == "CGAS"

    }

}
