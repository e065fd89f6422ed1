/*
 * Maps each address to wallets/<address>.json under filesDir and reads, replaces or deletes only
 * that file. Nothing is held in memory, so every call goes to disk and the last save wins.
 */
package com.mitetra.app.utils

import android.content.Context

import java.io.File

/**
 * Keeps each wallet's NEP-6 JSON in the app-private files dir, one file per address.
 */
object FileUtils {

    private fun walletFile(context: Context, address: String): File {
        return File(File(context.filesDir, "wallets"), "$address.json")
    }

    /**
     * Null when the address has no wallet file or it cannot be read.
     */
    fun readWalletFile(context: Context, address: String): String? {
        val file = walletFile(context, address)
        if (!file.exists()) return null
        return try {
            file.readText()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Replaces the address's file; false when it could not be written. The JSON is written to a
     * temporary file first, so a failed write leaves the old wallet in place.
     */
    fun saveWalletFile(context: Context, address: String, json: String): Boolean {
        val file = walletFile(context, address)
        return try {
            // The wallets directory is created on the first save; reads need no such step, since a
            // missing file reads as null.
            file.parentFile?.mkdirs()
            val temp = File(file.parentFile, "${file.name}.tmp")
            temp.writeText(json)
            // The result of renameTo is returned as it is, so a failed rename also gives false.
            temp.renameTo(file)
        } catch (e: Exception) {
            false
        }
    }

    fun rmWalletFile(context: Context, address: String) {
        // The result of delete is ignored, so a missing file is not an error.
        walletFile(context, address).delete()
    }
}
