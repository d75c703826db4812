/*
 * Runs InternetSpeedTestActivity against a local SpeedTestServer and compares the rates the screen
 * shows with rates derived from the server's own byte counters. Before each test the server starts
 * on a system-chosen port and is trusted in-process, and its base URL goes into the
 * speedtest.base.url property. After each test the server is stopped if still running, the
 * property is cleared and the HTTPS socket factory captured at construction is restored. Transfer
 * objects are sampled inside the polling loop to time how long the server saw bytes moving.
 */
package com.rentalin.phonelocator.locationfinder.internetSpeed

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import speedtest.SpeedTestServer
import java.text.NumberFormat
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

/** Bytes one side of the local server counted, with the wall time between the first and the last change seen. */
private class Transfer(private val bytes: () -> Long) {
    /**
     * -1 until the first change is seen; at that change first takes nanoTime and firstBytes takes
     * the count.
     */
    private var first = -1L
    private var firstBytes = 0L
    private var last = 0L
    /**
     * Last byte count seen. A sample equal to it returns early, so last only advances when the
     * counter actually moves.
     */
    private var count = 0L

    /**
     * Called from the ~20 ms polling loop, so the timing it records is only as fine as that
     * interval.
     */
    fun sample() {
        val n = bytes()
        if (n == count) return
        if (first < 0) {
            first = System.nanoTime()
            firstBytes = n
        }
        last = System.nanoTime()
        count = n
    }

    /**
     * Bytes after the first change times 8 over 1000 gives kilobits; nanoseconds over 1e6 gives
     * milliseconds; kilobits per millisecond equals megabits per second. Example: 2,500,000 bytes
     * over 1e9 ns gives 20,000 kbit / 1000 ms = 20 Mbps. With only one change seen, both
     * differences are 0 and the result is NaN.
     */
    fun mbps() = (count - firstBytes) * 8 / 1000.0 / ((last - first) / 1e6)
}

@RunWith(RobolectricTestRunner::class)
class InternetSpeedTestActivityTest {
    private val server = SpeedTestServer()
    /**
     * Captured when the test instance is built, before startServer calls trustInProcess, and put
     * back in stopServer.
     */
    private val defaultTrust = HttpsURLConnection.getDefaultSSLSocketFactory()
    /**
     * Tracks whether the server is running, so stopServer skips stop() after a test has already
     * stopped it.
     */
    private var serving = false

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port; the stopped-host test reads server.port to
        // bring the server back on that same port.
        server.start(0)
        serving = true
        server.trustInProcess()
        System.setProperty("speedtest.base.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        if (serving) server.stop()
        System.clearProperty("speedtest.base.url")
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultTrust)
    }

    private fun open() = Robolectric.buildActivity(
        InternetSpeedTestActivity::class.java, Intent(RuntimeEnvironment.getApplication(), InternetSpeedTestActivity::class.java)
    ).setup().get()

    /**
     * check() throws "timed out" once the deadline passes, so a stuck run fails here instead of at
     * a later assertion.
     */
    private fun waitFor(seconds: Int, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun rate(text: CharSequence) = text.toString().removeSuffix("Mbps").toDouble()

    /**
     * Passes when the shown rate lies strictly between half and double the server-side rate.
     * Example: measured 20 accepts shown values in (10, 40).
     */
    private fun assertNear(measured: Double, shown: Double) =
        assertTrue("shown $shown Mbps, server saw $measured Mbps", shown > measured / 2 && shown < measured * 2)

    /**
     * One run: the click toasts and disables start. The loop samples both server counters and the
     * gauge's peak until the button reads "Restart Test". Afterwards the gauge is back at 0, start
     * is enabled again, and each shown rate is within a factor of two of the server's.
     */
    @Test
    fun startMeasuresDownloadAndUploadAgainstTheHost() {
        val screen = open()
        val b = screen.binding
        b.btnStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start calculating internet speed", ShadowToast.getTextOfLatestToast())
        assertFalse(b.btnStart.isEnabled)

        val download = Transfer { server.downloadedBytes }
        val upload = Transfer { server.uploadedBytes }
        var gauge = 0f
        waitFor(40) {
            download.sample()
            upload.sample()
            // The peak is kept because the gauge reads 0 again once the run ends, as asserted
            // below.
            gauge = maxOf(gauge, screen.speedMeter.speed)
            b.btnStart.text == "Restart Test"
        }
        assertTrue(b.btnStart.isEnabled)
        assertEquals(0f, screen.speedMeter.speed)
        assertTrue(server.downloadedBytes > 0 && server.uploadedBytes > 0)
        val shownDownload = rate(b.tvDownloadSpeed.text)
        assertNear(download.mbps(), shownDownload)
        assertNear(upload.mbps(), rate(b.tvUploadSpeedUp.text))
        // The gauge follows the same rates (it stops at 100).
        assertTrue("gauge reached $gauge", gauge > minOf(shownDownload, 100.0) / 2)
    }

    /**
     * Runs a full test with Germany as the default locale; the finally block restores the previous
     * default so later tests keep their own.
     */
    @Test
    fun ratesShowWhereTheLocaleWritesADecimalComma() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val screen = open()
            val b = screen.binding
            b.btnStart.performClick()
            var gauge = 0f
            waitFor(40) {
                gauge = maxOf(gauge, screen.speedMeter.speed)
                b.btnStart.text == "Restart Test"
            }
            // The German NumberFormat reads a comma as the decimal separator.
            val shown = NumberFormat.getInstance(Locale.GERMANY).parse(b.tvDownloadSpeed.text.removeSuffix("Mbps").toString())!!
            assertTrue("shown ${b.tvDownloadSpeed.text}, gauge reached $gauge", shown.toDouble() > 0 && gauge > 0)
        } finally {
            Locale.setDefault(locale)
        }
    }

    /**
     * With the server stopped, the run ends on "No Connection..." and start is enabled again.
     * After the server restarts on the same port, a second click completes with a positive
     * download rate.
     */
    @Test
    fun stoppedHostEndsWithNoConnectionAndStartWorksAgain() {
        // Saved before stop, so the restart can use the port the base URL property still names.
        val port = server.port
        server.stop()
        serving = false
        val screen = open()
        val b = screen.binding
        b.btnStart.performClick()
        // The screen gives the host lookup its fixed 60 seconds.
        waitFor(75) { b.btnStart.text == "Restart Test" }
        assertEquals("No Connection...", ShadowToast.getTextOfLatestToast())
        assertTrue(b.btnStart.isEnabled)

        server.start(port)
        serving = true
        b.btnStart.performClick()
        // The button already reads "Restart Test" from the failed run, so upload bytes are also
        // required before the wait can end.
        waitFor(40) { server.uploadedBytes > 0 && b.btnStart.text == "Restart Test" }
        assertTrue(b.btnStart.isEnabled)
        assertTrue(rate(b.tvDownloadSpeed.text) > 0)
    }
}
