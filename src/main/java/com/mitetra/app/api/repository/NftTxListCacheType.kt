/*
 * Subclassing TypeToken keeps ArrayList<NeoTxItem> element types available to Gson at runtime.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.database.NeoTxItem

private class NftTxListCacheType : TypeToken<ArrayList<NeoTxItem>>()
