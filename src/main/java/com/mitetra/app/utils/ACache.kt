/*
 * Each ACache is only a directory handle, so separate instances for one context share data through
 * the files alone. put writes the expiry line and the value in one file, and getAsString parses
 * that line, enforces it and returns the rest.
 */
package com.mitetra.app.utils

import android.content.Context

import java.io.File

/**
 * A small string cache on disk: one file per key under cacheDir/ACache. The first line of a file
 * holds the expiry time in milliseconds (0 for never), the rest is the value.
 */
class ACache private constructor(private val dir: File) {

    companion object {
        /**
         * A new instance is made on every call; the directory is created here on first use so put
         * can write straight away.
         */
        fun get(context: Context): ACache {
            val dir = File(context.cacheDir, "ACache")
            if (!dir.exists()) dir.mkdirs()
            return ACache(dir)
        }
    }

    /**
     * The key's hash names the file, so keys holding urls or slashes are fine.
     */
    private fun file(key: String) = File(dir, key.hashCode().toString())

    fun put(key: String, value: String) {
        put(key, value, 0)
    }

    /**
     * saveTime is in seconds; 0 or less keeps the value until it is overwritten.
     */
    fun put(key: String, value: String, saveTime: Int) {
        // saveTime is widened to Long before multiplying, so large values do not overflow: 60
        // seconds at time 1_000_000 ms gives expiry 1_060_000.
        val expiry = if (saveTime > 0) System.currentTimeMillis() + saveTime * 1000L else 0L
        try {
            file(key).writeText("$expiry\n$value")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null when the key was never stored, the file cannot be read, or the value has expired (the
     * expired file is then deleted).
     */
    fun getAsString(key: String): String? {
        val file = file(key)
        if (!file.exists()) return null
        val content = try {
            file.readText()
        } catch (e: Exception) {
            return null
        }
        // Only the first newline separates the header, so a value containing newlines comes back
        // whole: "0\na\nb" gives "a\nb".
        val split = content.indexOf('\n')
        if (split < 0) return null
        // A file without a numeric first line reads as null and is left on disk.
        val expiry = content.substring(0, split).toLongOrNull() ?: return null
        // An expiry of 0 never expires; any other value is compared with the current time in
        // milliseconds.
        if (expiry != 0L && System.currentTimeMillis() > expiry) {
            file.delete()
            return null
        }
        return content.substring(split + 1)
    }
}
