/*
 * Opens the asset, reads all of its bytes into a buffer, and decodes them as UTF-8 text before
 * Gson parses that text into a JsonObject.
 */
package com.mitetra.app.api.repository

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.io.InputStream

// Reads the bundled rpc.json asset as a JSON object.
@Throws(IOException::class)
internal fun readNativeCommonConfig(assets: AssetManager): JsonObject {
    // AssetManager.open throws IOException when no asset has this name.
    val inputStream: InputStream = assets.open("rpc.json")
    // The buffer's size comes from available(), the number of bytes the stream reports it can read
    // without blocking.
    val buffer = ByteArray(inputStream.available())
    inputStream.read(buffer)
    inputStream.close()
    val json: String = String(buffer, Charsets.UTF_8)
    // The result is a JsonObject, not a typed model.
    return Gson().fromJson(json, NativeCommonConfigJsonToken().type)
}
