package com.rentalin.phonelocator.locationfinder.internetSpeed

import java.net.HttpURLConnection
import java.net.URL

/**
 * Looks up this client's location and the list of speed test hosts. The service address is read
 * from the system property "speedtest.base.url" (default: the public service). On success the maps
 * are filled and isFinished is set; on failure isFinished stays false, so the caller's wait times
 * out.
 */
class GetSpeedTestHostsHandler : Thread() {
    // index -> the host's upload URL
    val mapKey = HashMap<Int, String>()
    // index -> [lat, lon, name, country, cc, host]
    val mapValue = HashMap<Int, List<String>>()
    @Volatile var selfLat = 0.0
    @Volatile var selfLon = 0.0
    @Volatile var isFinished = false

    override fun run() {
        val base = System.getProperty("speedtest.base.url", "https://www.speedtest.net").trimEnd('/')
        try {
            val client = tags(fetch("$base/speedtest-config.php"), "client").first()
            selfLat = client.getValue("lat").toDouble()
            selfLon = client.getValue("lon").toDouble()
            for ((index, server) in tags(fetch("$base/speedtest-servers-static.php"), "server").withIndex()) {
                mapKey[index] = server.getValue("url")
                mapValue[index] = listOf("lat", "lon", "name", "country", "cc", "host").map { server[it] ?: "" }
            }
            isFinished = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetch(address: String): String {
        val conn = URL(address).openConnection() as HttpURLConnection
        conn.connectTimeout = 10000
        conn.readTimeout = 10000
        try {
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    /** The attributes of every <name .../> element in the XML text. */
    private fun tags(xml: String, name: String): List<Map<String, String>> =
        Regex("<$name\\s([^>]*)>").findAll(xml).map { tag ->
            Regex("(\\w+)=\"([^\"]*)\"").findAll(tag.groupValues[1])
                .associate { it.groupValues[1] to it.groupValues[2] }
        }.toList()
}
