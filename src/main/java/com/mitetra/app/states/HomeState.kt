/*
 * Each operation goes through the private reader, which turns the cached JSON back into
 * SearchHistory objects. Every write rebuilds the whole list and stores it again as JSON.
 * clearAppSearch stores an empty JSON array, so later reads give an empty list.
 */
package com.mitetra.app.states

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.SearchHistory
import com.mitetra.app.utils.ACache

/**
 * Keeps the app search history in ACache under "app_search_history", newest first; searching a key
 * again moves it to the front.
 */
object HomeState {

    private const val SEARCH_HISTORY = "app_search_history"

    fun getSearchHistory(callback: (ArrayList<SearchHistory>) -> Unit) {
        // The callback runs at once, on the calling thread, with a fresh list the caller may
        // change without touching the cache.
        callback(read())
    }

    fun setSearchHistory(key: String) {
        val list = read()
        // Dropping matches before inserting keeps each key once: [b, a] plus a becomes [a, b],
        // with a's time refreshed.
        list.removeAll { it.key == key }
        list.add(0, SearchHistory(key, System.currentTimeMillis()))
        ACache.get(BaseApplication.CONTEXT).put(SEARCH_HISTORY, Gson().toJson(list))
    }

    fun clearAppSearch(context: Context) {
        ACache.get(context).put(SEARCH_HISTORY, "[]")
    }

    private fun read(): ArrayList<SearchHistory> =
        ACache.get(BaseApplication.CONTEXT).getAsString(SEARCH_HISTORY)?.let {
            Gson().fromJson<ArrayList<SearchHistory>>(it, object : TypeToken<ArrayList<SearchHistory>>() {}.type)
        } ?: arrayListOf()
}
