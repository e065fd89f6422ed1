/*
 * Gson type token that captures TxItem so JSON can be parsed into it.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.TxItem

internal class AssetTxDetailTypeToken: TypeToken<TxItem>()
