/*
 * Measures upload speed on its own thread. Each pass of the loop opens a new POST connection,
 * streams one block and waits for a 200 answer. Only then does it add the block to the byte count.
 * Callers can poll instantUploadRate while the thread runs and read finalUploadRate once
 * isFinished is true.
 */
package com.rentalin.phonelocator.locationfinder.internetSpeed

import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

/**
 * Posts blocks of random bytes to the host's upload URL, one request after another, for at most
 * HttpDownload.MAX_MILLIS. A block counts once the host has answered it. Rates are in Mbps.
 */
class HttpUpload(private val fileURL: String) : Thread() {
    @Volatile var instantUploadRate = 0.0
    @Volatile var finalUploadRate = 0.0
    @Volatile var isFinished = false

    override fun run() {
        // One random block is made once and then sent again in every request.
        val block = ByteArray(BLOCK_SIZE).also { Random().nextBytes(it) }
        val start = System.currentTimeMillis()
        var bytes = 0L
        try {
            while (System.currentTimeMillis() - start < HttpDownload.MAX_MILLIS) {
                val conn = URL(fileURL).openConnection() as HttpURLConnection
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                conn.doOutput = true
                conn.requestMethod = "POST"
                // Sets Content-Length to BLOCK_SIZE and streams the body rather than buffering it,
                // so this must come before outputStream is opened.
                conn.setFixedLengthStreamingMode(BLOCK_SIZE)
                try {
                    conn.outputStream.use { out ->
                        for (offset in 0 until BLOCK_SIZE step 16 * 1024) {
                            // 262144 bytes is exactly 16 chunks of 16384, so every write is a full
                            // chunk.
                            out.write(block, offset, minOf(16 * 1024, BLOCK_SIZE - offset))
                        }
                    }
                    if (conn.responseCode != HttpURLConnection.HTTP_OK) break
                    // Reading the body waits for the host to finish its answer before the block is
                    // counted.
                    conn.inputStream.use { it.readBytes() }
                    bytes += BLOCK_SIZE
                    // For example, 4 blocks (1,048,576 bytes) counted after 2000 ms give 1048576 ×
                    // 8 / 1000 / 2000 ≈ 4.19 Mbps.
                    instantUploadRate = HttpDownload.mbps(bytes, System.currentTimeMillis() - start)
                } finally {
                    conn.disconnect()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Time is checked only between requests, so a request begun near the limit can finish
        // later and lower this rate.
        finalUploadRate = HttpDownload.mbps(bytes, System.currentTimeMillis() - start)
        isFinished = true
    }

    companion object {
        const val BLOCK_SIZE = 256 * 1024
    }
}
