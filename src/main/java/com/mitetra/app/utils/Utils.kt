/*
 * Gathers device and file helpers: measuring and clearing the app's cache folders, formatting byte
 * counts and prices as text, reading the Android ID, keeping a random device UUID in a file on
 * external storage, and loading asset files as strings. Cache size flows from getFolderSize, which
 * walks folders recursively, into getFormatSize for display, while clearAllCache walks the same
 * folders through deleteDir. Several helpers catch their own exceptions and return an empty,
 * partial or null result instead of throwing.
 */
package com.mitetra.app.utils

import android.content.Context
import android.os.Environment
import android.provider.Settings

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.UUID

object Utils {

    /**
     * get All cache size
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String? {
        var cacheSize = getFolderSize(context.cacheDir)
        // The external cache is counted only when external storage is mounted; otherwise the total
        // covers the internal cache alone.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * clear all cache
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
            // The WebView databases are deleted only inside the mounted branch, so they remain
            // when external storage is absent.
            context.deleteDatabase("webview.db")
            context.deleteDatabase("webviewCache.db")
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            // Children go first because File.delete removes only empty directories; the first
            // child that fails stops the walk and returns false, leaving the rest in place.
            val children = dir.list()
            //递归删除目录中的子目录下
            children.forEach {
                val success = deleteDir(File(dir, it))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // Any exception, such as one from a null folder, is caught, and the bytes summed
            // before it are returned, so the total can be partial.
            val fileList = file!!.listFiles()
            fileList.forEach {
                // 如果下面还有文件
                size = if (it.isDirectory) {
                    size + getFolderSize(it)
                } else {
                    size + it.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Divides by 1024 per unit and rounds half up to two places at the first unit whose value is
     * under 1024: 500 bytes give "0", 1536 give "1.50K", and 5242880 give "5.00M".
     */
    private fun getFormatSize(size: Double): String? {
        val kiloByte = 1024.toDouble()
        val kiByte = size / kiloByte
        if (kiByte < 1) {
            return "0"
        }
        val mByte = kiByte / kiloByte
        if (mByte < 1) {
            val result1 = BigDecimal(kiByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"
        }
        val gByte = mByte / kiloByte
        if (gByte < 1) {
            val result2 = BigDecimal(mByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"
        }
        val tByte = gByte / kiloByte
        if (tByte < 1) {
            val result3 = BigDecimal(gByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "G"
        }
        val result4 = BigDecimal(tByte)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "T"
    }

    /**
     * get input price (retain the given number of digits after decimal point and automatically remove trailing zeros)
     * @param price Enter the price
     */
    fun formatPrice(price: Double, decimals: Int = 2): String {
        // Trailing zeros and then a bare decimal separator are trimmed, e.g. 3.10 gives "3.1" and 5.00 gives
        // "5"; the format follows the default locale.
        return String.format("%.${decimals}f", price).let { if (decimals > 0) it.trimEnd('0') else it }.let {
            // The zero trim above is skipped when decimals is 0, since it would turn "100" into
            // "1"; this step only cuts a separator that the trim left bare.
            if (it.endsWith(DecimalFormatSymbols.getInstance().decimalSeparator)) it.substring(0, it.length - 1) else it
        }
    }

    fun getAndroidId(context: Context): String {
        var androidId = ""
        try {
            // If the lookup throws, the empty string set above is returned.
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return androidId
    }

    @Throws(IOException::class)
    private fun saveDeviceUuidToSD() {
        // 先获取大的目录 - 创建文件夹
        val maindir = File(Environment.getExternalStorageDirectory(), "MiteTra")
        if (!maindir.exists()) {
            // 创建文件夹
            maindir.mkdir()
        }
        val file = File(maindir, ".mitetra_uuid.txt")
        // 创建文件
        file.createNewFile()
        // 生成uuid
        val uuid = UUID.randomUUID().toString()
        file.writeText(uuid)
    }

    fun recoverDeviceUuidFromSD(): String? {
        try {
            val maindir = File(Environment.getExternalStorageDirectory(), "MiteTra")
            val file = File(maindir, ".mitetra_uuid.txt")
            // A new UUID is written only when the folder or file is missing, so later calls return
            // the same value; any failure, including one while writing, yields null.
            if (!maindir.exists() || !file.exists()) {
                saveDeviceUuidToSD()
            }
            return file.readText()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * get asset json
     * @param context instance
     * @param fileName asset file name
     * @return String if the path is wrong, an empty string is returned
     */
    fun getAssetJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

}
