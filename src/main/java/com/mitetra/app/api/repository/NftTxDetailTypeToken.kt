/*
 * Gson type token that captures TxItem, the same target as AssetTxDetailTypeToken.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.TxItem

internal class NftTxDetailTypeToken: TypeToken<TxItem>()
