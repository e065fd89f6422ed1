/*
 * Groups two nullable AssetItem lists, asset and nep5, both null by default.
 */
package com.mitetra.app.models

import java.util.ArrayList

data class AllAssets(
    var asset: ArrayList<AssetItem>? = null,
    var nep5: ArrayList<AssetItem>? = null
)
