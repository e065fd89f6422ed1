/*
 * Turns text into a bitmap in two steps: ZXing encodes it into a BitMatrix already scaled to the
 * requested pixel size, then each cell of the matrix is copied into an ARGB bitmap.
 */
package com.mitetra.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtils {

    /**
     * A black-on-white QR code of sizeDp square with a one-module margin; null when the content
     * cannot be encoded (for example an empty string).
     */
    fun generate(content: String, context: Context, sizeDp: Int): Bitmap? {
        val size = CommonUtils.dp2px(context, sizeDp.toFloat())
        // UTF-8 lets non-Latin text be encoded, and MARGIN counts modules, not pixels.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) {
            // The flat index runs row by row, as createBitmap expects: with width 300, index 301
            // is x 1, y 1.
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
