/*
 * Gson type token that keeps the generic map type, a String key to a list of strings, for Gson
 * parsing.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken

class HomeRepositoryParseRpcJsonTypeToken : TypeToken<HashMap<String, List<String>>>() {
}
