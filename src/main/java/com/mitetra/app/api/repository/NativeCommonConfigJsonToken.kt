/*
 * Gson type token whose type readNativeCommonConfig uses to parse asset text into a JsonObject.
 */
package com.mitetra.app.api.repository

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class NativeCommonConfigJsonToken : TypeToken<JsonObject>() {}
