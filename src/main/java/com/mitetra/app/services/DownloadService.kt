/*
 * Downloads a package file from a URL in a background coroutine and shows its percentage progress
 * in a notification and through a listener once per second. When the download finishes, it opens
 * the system installer on the saved file. A "download" start command begins the work only once per
 * service instance. A later "cancel" command sets a flag that the copy loop checks between chunks.
 * Bound clients get the service through the binder and register progress and failure callbacks,
 * and the shared progress field is written by the copy loop and read by the timer task.
 */
package com.mitetra.app.services

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.content.FileProvider
import com.mitetra.app.R
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.NotificationUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadService : Service() {
    private var downloadListener: ((Int) -> Unit)? = null
    private var failListener: (() -> Unit)? = null
    private var timerTask: TimerTask? = null
    /**
     * Set on the first accepted download command and never cleared here, so later download
     * commands to the same instance stop the service instead.
     */
    private var started = false
    /**
     * Cleared when the coroutine begins, so only a cancel arriving after that point stops the
     * copy.
     */
    private var canceled = false
    /**
     * Percentage from 0 to 100, derived from bytes copied over the reported content length.
     */
    internal var progress = 0

    /**
     * Returns the outer service so a bound client can call the listener setters directly.
     */
    inner class DownloadBinder : Binder() {
        fun getService(): DownloadService {
            return this@DownloadService
        }
    }

    override fun onCreate() {
        super.onCreate()
        CommonUtils.log("DownloadService created")
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonUtils.log("DownloadService destroyed")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return DownloadBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.getStringExtra("action") ?: ""
        when (action) {
            "download" -> {
                val url = intent?.getStringExtra("url") ?: ""
                // An empty url or a download already running ends the service rather than starting
                // a second transfer.
                if (url.isNotEmpty() && !started) {
                    started = true
                    resolve(url)
                } else {
                    stopSelf()
                }
            }
            "cancel" -> {
                // Only raises the flag; the copy loop sees it at the next chunk and returns null,
                // which leads to the failure path.
                canceled = true
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun resolve(url: String) {
        val appDir = File(getExternalFilesDir(null), "Download")
        if (!appDir.exists()) {
            appDir.mkdir()
        }

        GlobalScope.launch {
            try {
                canceled = false
                NotificationUtils.progress(this@DownloadService,R.string.version_updating, 0)
                CommonUtils.log("download")
                var timer = Timer()
                // Pushes the current progress every second, starting after 10 ms, however fast or
                // slow the copy runs.
                val task = object : TimerTask() {
                    override fun run() {
                        CommonUtils.log("download")
                        NotificationUtils.progress(this@DownloadService, R.string.version_updating, progress)
                        downloadListener?.invoke(progress)
                    }
                }
                timer.schedule(task, 10, 1000)
                timerTask = task
                val res = resolveDownload(url)
                // A null result here means the copy loop saw the cancel flag, and it is reported
                // as a failed download.
                if (res == null) {
                    failListener?.invoke()
                    NotificationUtils.common(applicationContext, R.string.toast_version_error, R.string.toast_version_error_download)
                } else {
                    NotificationUtils.progress(this@DownloadService, R.string.toast_version_finishing, 100)
                    downloadListener?.invoke(progress)
                    resolveInstall(res)
                }
            } catch (e: Throwable) {
                CommonUtils.log(e.toString())
                NotificationUtils.common(applicationContext, R.string.toast_version_error, R.string.toast_version_error_unknown)
                failListener?.invoke()
                stopSelf()
            }
            // Cancelling the task stops further progress updates before the service stops itself.
            timerTask?.cancel()
            stopSelf()
        }
    }

    private fun resolveDownload(address: String): File? {
        val url = URL(address)
        val appDir = File(getExternalFilesDir(null), "Download")
        if (!appDir.exists()) {
            appDir.mkdir()
            try {
                // If exec throws, the permission notification is shown but the download still goes
                // ahead.
                val exect = arrayOf("chmod", "755", appDir.absolutePath)
                Runtime.getRuntime().exec(exect)
            } catch (e: IOException) {
                NotificationUtils.common(applicationContext, R.string.toast_version_error, R.string.toast_version_error_permission)
            }
        }
        // A fixed name, so each download overwrites the previous file.
        val file = File(appDir, "MiteTra.apk")
        val conn: URLConnection = url.openConnection()
        // Five-second limits on connecting and reading; a stall throws into the catch in resolve.
        conn.readTimeout = 5000
        conn.connectTimeout = 5000
        conn.connect()
        val contentLength = conn.contentLength

        var input = BufferedInputStream(conn.getInputStream(), 8192)
        var output = FileOutputStream(file)
        val data = ByteArray(1024)
        var total: Long = 0
        var count = input.read(data)

        while (count != -1) {
            if(canceled) {
                output.flush()
                output.close()
                input.close()
                return null
            }
            total += count
            output.write(data, 0, count)
            // Multiplying by 100 before dividing keeps whole-number precision, e.g. 1536 of 3072
            // bytes gives 153600 / 3072 = 50.
            progress = (total * 100 / contentLength).toInt()
            count = input.read(data)
            if (count == -1) break
        }
        output.flush()
        output.close()
        input.close()
        return file
    }

    private fun resolveInstall(apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        // From Android N a file URI given to another app is rejected, so a FileProvider content
        // URI with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", apk)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            startActivity(intent)
        } else {
            val uri = Uri.fromFile(apk)
            try {
                // On older versions, chmod 644 lets the installer read the file through its plain
                // file URI.
                val command = arrayOf("chmod", "644", apk.absolutePath)
                Runtime.getRuntime().exec(command)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                startActivity(intent)
            } catch (e: IOException) {
                NotificationUtils.common(applicationContext, R.string.toast_version_error, R.string.toast_version_error_permission)
            }
        }
    }

    /**
     * Replaces any earlier listener; only one progress listener is held at a time.
     */
    fun setDownloadListener(listener: (Int) -> Unit) {
        downloadListener = listener
    }

    fun setOnFailListener(listener: () -> Unit) {
        failListener = listener
    }
}
