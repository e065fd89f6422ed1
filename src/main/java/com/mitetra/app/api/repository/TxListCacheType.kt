/*
 * Captures ArrayList<NeoTxItem> with its element type so Gson can deserialize it.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.database.NeoTxItem

private class TxListCacheType : TypeToken<ArrayList<NeoTxItem>>()
