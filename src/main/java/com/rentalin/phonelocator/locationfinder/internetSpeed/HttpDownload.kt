package com.rentalin.phonelocator.locationfinder.internetSpeed

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the host's random*.jpg test files from fileURL (the folder holding upload.php), one
 * after another, for at most MAX_MILLIS. Rates are in Mbps, from the bytes read and the time taken.
 */
class HttpDownload(private val fileURL: String) : Thread() {
    @Volatile var instantDownloadRate = 0.0
    @Volatile var finalDownloadRate = 0.0
    @Volatile var isFinished = false

    override fun run() {
        val start = System.currentTimeMillis()
        var bytes = 0L
        val buffer = ByteArray(16 * 1024)
        try {
            for (size in SIZES) {
                if (System.currentTimeMillis() - start >= MAX_MILLIS) break
                val conn = URL("${fileURL}random${size}x$size.jpg").openConnection() as HttpURLConnection
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                try {
                    conn.inputStream.use { input ->
                        while (System.currentTimeMillis() - start < MAX_MILLIS) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            bytes += n
                            instantDownloadRate = mbps(bytes, System.currentTimeMillis() - start)
                        }
                    }
                } finally {
                    conn.disconnect()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finalDownloadRate = mbps(bytes, System.currentTimeMillis() - start)
        isFinished = true
    }

    companion object {
        const val MAX_MILLIS = 4000L
        val SIZES = intArrayOf(350, 500, 750, 1000, 1500, 2000, 2500, 3000, 3500, 4000)

        /** Megabits per second for bytes moved in millis. */
        fun mbps(bytes: Long, millis: Long): Double = bytes * 8 / 1000.0 / millis.coerceAtLeast(1)
    }
}
