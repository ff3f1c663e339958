/*
 * Downloads files over HTTP into download/ under the app's files folder and reports progress per
 * download id. startDownload hands out a fresh id, records 0 and enqueues an OkHttp call. That
 * call's background thread streams the body to the file and updates the shared progress map.
 * finish then sets the id to 100, deletes a failed file and posts a toast or notification to the
 * main thread. Entries are never removed: a finished id keeps reading 100, and an unknown id reads
 * 0.
 */
package com.evlalio.newenergy.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.network.api.AppSettings
import app.util.ResourceUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Downloads files into the app's files folder ("download/"), one OkHttp call each; a bound
 * screen starts them and polls their progress through [DownloadBinder].
 */
class DownloadService : Service() {

    private val client = OkHttpClient()
    /**
     * Maps each id to its percentage; OkHttp threads write it while the binder's caller reads it,
     * hence the concurrent map.
     */
    private val progress = ConcurrentHashMap<Long, Int>()
    /**
     * incrementAndGet makes the first id 1 and keeps ids distinct even when downloads start at the
     * same time.
     */
    private val nextId = AtomicLong()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read when a download finishes, not when it starts, so changing it also affects downloads
     * already running.
     */
    private var showNotification = true

    override fun onBind(intent: Intent?): IBinder = DownloadBinder()

    inner class DownloadBinder : Binder() {

        /** Whether a finished download is announced in a notification. */
        fun setShowNotification(show: Boolean) {
            showNotification = show
        }

        /** Starts downloading [url] to download/[fileName]; returns the id to poll. */
        fun startDownload(url: String, fileName: String): Long {
            val id = nextId.incrementAndGet()
            progress[id] = 0
            // mkdirs creates the folder on first use; a file with the same name is overwritten,
            // because outputStream truncates it.
            val file = File(File(filesDir, "download").apply { mkdirs() }, fileName)
            client.newCall(Request.Builder().url(AppSettings.resolve(url)).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = finish(id, file, false)

                override fun onResponse(call: Call, response: Response) {
                    // response.use closes the response on every path. A non-success status or a
                    // missing body gives false before the file is opened.
                    val saved = response.use {
                        if (!it.isSuccessful) return@use false
                        val body = it.body ?: return@use false
                        val total = body.contentLength()
                        var done = 0L
                        file.outputStream().use { out ->
                            val buffer = ByteArray(8192)
                            val input = body.byteStream()
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                done += n
                                // The scale is 99, so only finish reports 100. For example, 4096
                                // of 8192 bytes gives 4096*99/8192 = 49. An unknown length (-1) or
                                // zero leaves the value at 0 until the end.
                                if (total > 0) progress[id] = (done * 99 / total).toInt()
                            }
                        }
                        true
                    }
                    finish(id, file, saved)
                }
            })
            return id
        }

        /** 0-100; a download that failed also ends at 100, with a toast. */
        fun getProgress(id: Long): Int = progress[id] ?: 0
    }

    /**
     * Runs on the OkHttp thread. The map is updated there, while the toast or notification is
     * posted to the main looper.
     */
    private fun finish(id: Long, file: File, saved: Boolean) {
        if (!saved) file.delete()
        progress[id] = 100
        mainHandler.post {
            val text = file.name + if (saved) " 下载完成" else " 下载失败"
            // A failure always toasts; a success toasts only when notifications are turned off,
            // and otherwise notifies.
            if (!saved || !showNotification) ResourceUtils.showToast(text) else notify(id, text)
        }
    }

    private fun notify(id: Long, text: String) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from Android O on. Creating the same channel id again does
        // not add a second channel, so doing it before every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("download", "下载", NotificationManager.IMPORTANCE_LOW))
        }
        // The download id, cut to Int, doubles as the notification id, so each download gets its
        // own notification.
        manager.notify(id.toInt(), NotificationCompat.Builder(this, "download")
            .setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle(text).build())
    }
}
