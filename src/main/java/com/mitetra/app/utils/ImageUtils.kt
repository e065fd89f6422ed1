/*
 * Loads images into ImageViews through Glide, and reads, writes, compresses, rotates, measures and
 * crops image files on the device. Every method lives on one stateless object, so any of them can
 * be called from anywhere in any order. The cache, save and crop methods all build the same fixed
 * folder under the external storage root. The two compress overloads do their file work on a
 * coroutine and always answer on the main thread. The path overload first asks rotatingImageView
 * to turn the photo upright, and that method reads the angle from the EXIF tag through
 * readPictureDegree.
 */
package com.mitetra.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.mitetra.app.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageUtils {
    /**
     * The corner value picks the style: -1 crops to a circle, 0 applies no transform, and any
     * other value rounds the corners by that many dp. The callback gets the loaded bitmap, or null
     * on failure, but only for -1 and 0, because the rounded branch attaches no listener.
     */
    fun set(
        context: Context?,
        view: ImageView,
        source: Any?,
        corner: Int = 0,
        isCrop: Boolean = false,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        error: Int = R.drawable.shape_radius8_gray_f2,
        placeholder: Int = R.drawable.shape_radius8_gray_f2,
        callback: ((bitmap: Bitmap?) -> Unit)? = null
    ) {
        if (context == null) return
        // Any source of another type, such as a Drawable, is skipped without loading anything or
        // calling the callback.
        if (source is Int || source is File || source is Uri || source is String || source is Bitmap || source == null) {
            try {
                // isCrop and cornerType only matter in the else branch; the circle and plain
                // branches ignore them.
                when (corner) {
                    -1 -> {
                        Glide.with(context)
                            .asBitmap()
                            .placeholder(placeholder)
                            .load(source)
                            .error(error)
                            .apply(RequestOptions.circleCropTransform())
                            .listener(object : RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    callback?.invoke(null)
                                    // Returning false lets Glide go on and put the error drawable
                                    // into the view; returning true would leave that to the
                                    // listener.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    callback?.invoke(resource)
                                    // Returning false again lets Glide set the bitmap into the
                                    // view after the callback has seen it.
                                    return false
                                }

                            })
                            .into(view)
                    }
                    0 -> {
                        Glide.with(context)
                            .asBitmap()
                            .placeholder(placeholder)
                            .load(source)
                            .error(error)
                            .listener(object : RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    callback?.invoke(null)
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    callback?.invoke(resource)
                                    return false
                                }

                            })
                            .into(view)
                    }
                    else -> {
                        Glide.with(context)
                            .asBitmap()
                            .placeholder(placeholder)
                            .load(source)
                            .error(error)
                            .apply(
                                RequestOptions().transform(
                                    when (isCrop) {
                                        // CenterCrop fills the view and cuts off the overflow,
                                        // while CenterInside fits the whole image inside it.
                                        // Either one runs before the corners are rounded, so the
                                        // rounding follows the final edges.
                                        true -> CenterCrop()
                                        else -> CenterInside()
                                    },
                                    RoundedCornersTransformation(
                                        CommonUtils.dp2px(context, corner.toFloat()),
                                        0,
                                        cornerType
                                    )
                                )
                            )
                            .into(view)
                    }
                }
            } catch (e: Throwable) {
                // The catch covers anything thrown while the request is built, so a failed load
                // never reaches the caller as an exception.
                CommonUtils.log("GlideError for $source")
            }
        }
    }

    /**
     * Width and height scale on their own axes, so the aspect ratio is not kept. For example,
     * 200x100 resized to 100x100 gives scaleWidth 0.5 and scaleHeight 1.0.
     */
    fun resizeImage(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (origin == null) return null
        val height = origin.height
        val width = origin.width
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)// 使用后乘
        val newBitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        // createBitmap may hand back the same instance when nothing changes, so origin is recycled
        // only when a new bitmap came back. Otherwise the returned bitmap itself would be
        // recycled.
        if (newBitmap !== origin && !origin.isRecycled())
            origin.recycle()
        return newBitmap
    }

    /**
     * Copies the file into the dot-prefixed ".Images" folder, replacing any file with the same
     * name. It returns the new path, or null after deleting a partial copy when anything fails.
     */
    fun saveImageCache(context: Context, name: String, file: File): String? {
        var tempFile: File? = null
        try {
            val baseDir = File(
                Environment.getExternalStorageDirectory(),
                "MiteTra"
            )
            // mkdir creates only one level, so the base folder must exist before the image folder
            // is made inside it.
            if (!baseDir.exists()) {
                baseDir.mkdir()
            }

            val imageDir = File(baseDir, ".Images")
            if (!imageDir.exists()) {
                imageDir.mkdir()
            }

            tempFile = File(imageDir, name)
            file.copyTo(tempFile, true)

            val uri = Uri.fromFile(tempFile) ?: return null
            // Asks the media scanner to index the copied file.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return tempFile.absolutePath
        } catch (e: Throwable) {
            tempFile?.delete()
        }
        return null
    }

    /**
     * Looks in the same ".Images" folder that saveImageCache writes to, and creates the folders as
     * a side effect. It returns null when the file is missing or any error is thrown.
     */
    fun getImageCache(name: String): File? {
        try {
            val baseDir = File(
                Environment.getExternalStorageDirectory(),
                "MiteTra"
            )
            if (!baseDir.exists()) {
                baseDir.mkdir()
            }

            val imageDir = File(baseDir, ".Images")
            if (!imageDir.exists()) {
                imageDir.mkdir()
            }

            val tempFile = File(imageDir, name)
            if (!tempFile.exists()) return null
            return tempFile
        } catch (e: Throwable) {

        }
        return null
    }

    /**
     * Writes the bitmap as "<name>.jpg" into the "Images" folder, not ".Images", so saveImage and
     * saveImageCache files never mix. Quality runs from 0 to 100.
     */
    fun saveImage(context: Context, name: String, bitmap: Bitmap, quality: Int = 100): String? {
        var tempFile: File? = null
        try {
            val baseDir = File(
                Environment.getExternalStorageDirectory(),
                "MiteTra"
            )
            if (!baseDir.exists()) {
                baseDir.mkdir()
            }

            val imageDir = File(baseDir, "Images")
            if (!imageDir.exists()) {
                imageDir.mkdir()
            }

            tempFile = File(imageDir, "$name.jpg")
            val fos = FileOutputStream(tempFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)

            val uri = Uri.fromFile(tempFile) ?: return null
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            fos.flush()
            fos.close()
            return tempFile.absolutePath
        } catch (e: Throwable) {
            tempFile?.delete()
        }
        return null
    }

    fun compress(context: Context, bitmap: Bitmap, callback: (file: File?) -> Unit, name: String = "mitetra") {
        // With no dispatcher given, GlobalScope runs this block on Dispatchers.Default, so the
        // encoding stays off the main thread.
        GlobalScope.launch {
            try {
                // Each call gets its own file in the folder from CommonUtils.onceDir, named from
                // the prefix plus random characters, so repeat calls never overwrite each other.
                val temp = File.createTempFile(name, ".jpg", CommonUtils.onceDir(context))
                val out = FileOutputStream(temp)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                out.flush()
                out.close()
                // deleteOnExit only removes the file when the VM exits normally, so the caller
                // should not count on the file lasting.
                temp.deleteOnExit()
                // Both the success and the failure path switch to the main thread, so the callback
                // can touch views directly.
                withContext(Dispatchers.Main) {
                    callback.invoke(temp)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback.invoke(null)
                }
            }
        }
    }

    /**
     * Unlike the bitmap overload, this one loads the image from a path, turns it upright, and
     * writes it at the lower JPEG quality of 40.
     */
    fun compress(context: Context, src: String, callback: (file: File?) -> Unit, name: String = "mitetra") {
        GlobalScope.launch {
            try {
                val temp = File.createTempFile(name, ".jpg", CommonUtils.onceDir(context))
                val bitmap: Bitmap = rotatingImageView(context, src)
                val out = FileOutputStream(temp)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out)
                out.flush()
                out.close()
                // The rotated bitmap belongs only to this block, so it is recycled once the bytes
                // are on disk.
                bitmap.recycle()
                temp.deleteOnExit()
                withContext(Dispatchers.Main) {
                    callback.invoke(temp)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback.invoke(null)
                }
            }
        }
    }

    /**
     * Decodes the file at full size and rotates it by its EXIF angle. A photo tagged
     * ORIENTATION_ROTATE_90 comes back turned 90 degrees, with width and height swapped.
     */
    fun rotatingImageView(
        context: Context,
        path: String
    ): Bitmap {
        val angle = readPictureDegree(path).toFloat()
        val matrix = Matrix()
        matrix.postRotate(angle)
        CommonUtils.log("Image:$path->Rotate:$angle")
        val uri = Uri.fromFile(File(path))
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        // The final true turns on bilinear filtering, which smooths the rotated pixels.
        val resize = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        return resize
    }

    /**
     * 读取照片旋转角度
     */
    private fun readPictureDegree(path: String): Int {
        // A missing tag, an unreadable file or an IOException all leave the angle at 0.
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only pure rotations are handled; the mirrored and transposed orientations also fall
            // through to 0.
            degree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * Returns the long side divided by the short side, so the value is at least 1 whatever the
     * orientation. For example, 1080x1920 gives 1920/1080, about 1.78. It also returns 1 when the
     * size cannot be read.
     */
    fun getImageRatio(imagePath: String?): Float {
        val wh = getWidthHeight(imagePath)
        return if (wh[0] > 0 && wh[1] > 0) {
            (maxOf(wh[0], wh[1])) / (minOf(wh[0], wh[1])).toFloat()
        } else 1f
    }

    /**
     * Tries three ways in turn, and each later one runs only when the earlier ones left a side at
     * zero or below.
     */
    fun getWidthHeight(imagePath: String?): IntArray {
        if (TextUtils.isEmpty(imagePath)) {
            return intArrayOf(0, 0)
        }
        // 先获取图片原始大小，如果宽高为空，则尝试使用BitmapFactory加载图片，获取bitmap，
        // 如果bitmap不为空，则从bitmap中获取图片宽高，然后释放bitmap。
        var imageWidth: Int
        var imageHeight: Int
        val options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so reading
        // the size is cheap.
        options.inJustDecodeBounds = true
        try {
            BitmapFactory.decodeFile(imagePath, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        imageWidth = options.outWidth
        imageHeight = options.outHeight
        // Size zero or below means the header decode failed, so the EXIF dimension tags are tried
        // next.
        if (imageHeight <= 0 || imageWidth <= 0) {
            try {
                // A missing EXIF tag falls back to 1, which is positive. So when the file opens
                // but lacks the tags, the result is 1x1 and the full decode below is skipped.
                val exif = ExifInterface(imagePath ?: "")
                imageHeight =
                    exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
                imageWidth =
                    exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1)
            } catch (ignore: IOException) {
                ignore.printStackTrace()
            }
        }
        // As a last resort the whole bitmap is decoded just to read its size, then recycled at
        // once. If that decode also fails, the earlier values are returned.
        if (imageWidth <= 0 || imageHeight <= 0) {
            val bmp =
                BitmapFactory.decodeFile(imagePath)
            if (bmp != null) {
                imageWidth = bmp.width
                imageHeight = bmp.height
                try {
                    if (!bmp.isRecycled) {
                        bmp.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return intArrayOf(imageWidth, imageHeight)
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect here, and the bytes hold the
     * exact pixels.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        val result: ByteArray
        result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Starts the system crop screen with the request code 2. The cropped result is written to the
     * output URI, so whoever handles that result should read the file at the URI the callback
     * received.
     */
    fun cropPhoto(activity: Activity, inputUri: Uri, callback: ((Uri) -> Unit)) {
        val intent = Intent("com.android.camera.action.CROP")
        // Equal aspect values ask the cropper for a square picture.
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.setDataAndType(inputUri, "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val baseDir = File(
            Environment.getExternalStorageDirectory(),
            "MiteTra"
        )

        if (!baseDir.exists()) {
            baseDir.mkdir()
        }
        // The output file name is built from SharedPrefUtils.address, so each address keeps one
        // avatar file, and a new crop overwrites it.
        val outputUri = Uri.parse(
            Uri.fromFile(
                File(
                    baseDir.path + "/" +
                            SharedPrefUtils.address + "_avatar.jpg"
                )
            ).toString()
        )
        // The callback gets the URI before the crop screen opens, so at that moment the file may
        // not exist yet or may still hold an older crop.
        callback.invoke(outputUri)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        activity.startActivityForResult(intent, 2)
    }
}
