/*
 * Passes the JSON object to parseRPCJson, and the non-null assertion throws NullPointerException
 * if that returns null.
 */
package com.mitetra.app.api.repository

import com.google.gson.JsonObject

suspend fun HomeRepository.getRPCConfigNetworksObjMap(jsonObj: JsonObject): HashMap<String, List<String>> {
    return parseRPCJson(jsonObj)!!
}
