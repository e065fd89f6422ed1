/*
 * Holds the string-keyed map type so Gson can deserialize into it.
 */
package com.mitetra.app.pages.apps

import com.google.gson.reflect.TypeToken

class BlockInfoTypeToken : TypeToken<Map<String, Any>>()
