/*
 * Tests the whistle-to-find-phone screen, its listening service and its detector under
 * Robolectric, feeding made-up audio through a fake microphone. A signal is a function from sample
 * index to amplitude: tone and vowel build signals, frame turns one into a single detector frame,
 * and Mic streams one into AudioRecord reads made by the service. The test thread calls Mic.play,
 * which blocks until those samples are read. waitFor and idle run main-looper work so that
 * broadcasts and alert timers fire. setUp resets WhistleService.isRunning and installs the
 * microphone, camera and media shadows, and tearDown destroys any service that was started and
 * removes the audio source.
 */
package com.rentalin.phonelocator.locationfinder.clapToFindPhone

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.Switch
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.clapToFindPhone.service.WhistleDetector
import com.rentalin.phonelocator.locationfinder.clapToFindPhone.service.WhistleService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.Random
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

/**
 * Every sample index in this file is counted at the detector's own rate, so a number of seconds
 * times RATE gives a number of samples.
 */
private const val RATE = WhistleDetector.SAMPLE_RATE

/**
 * Sample n of a sine at hz. With the default amplitude of 8000 the wave stays well inside the
 * 16-bit range, while the quiet variant at 150 is meant to fall below the detector's level.
 */
private fun tone(hz: Double, amplitude: Double = 8000.0): (Int) -> Double = { amplitude * sin(2 * PI * hz * it / RATE) }

/** A voiced vowel: 150 Hz harmonics shaped by formants at 700, 1200 and 2600 Hz; loud, peak in the whistle band, but wide. */
private val vowel: (Int) -> Double = { n ->
    (1..25).sumOf { k ->
        val f = 150.0 * k
        // Each harmonic is weighted by three bell-shaped peaks 150 Hz wide. For example, the 750
        // Hz harmonic is a third of a width from 700 Hz, which gives it 1/(1+1/9) ≈ 0.9 from that
        // peak, plus small parts from the other two.
        val gain = listOf(700.0, 1200.0, 2600.0).sumOf { 1 / (1 + ((f - it) / 150) * ((f - it) / 150)) }
        // The phase offset k keeps the 25 harmonics from all peaking at the same sample.
        2500 * gain * sin(2 * PI * f * n / RATE + k)
    }
}

/**
 * Clamps before converting, because toShort on an out-of-range Int would wrap around instead of
 * clipping.
 */
private fun frame(signal: (Int) -> Double) =
    ShortArray(WhistleDetector.FRAME_SIZE) { signal(it).coerceIn(-32768.0, 32767.0).toInt().toShort() }

/** The microphone as Robolectric's AudioRecord reads it: plays one signal for a number of samples, silence otherwise. */
private class Mic : ShadowAudioRecord.AudioRecordSource {
    /**
     * Total samples handed out so far. It is an absolute position that play uses to place a signal
     * in time, and serviceOffStopsListening reads it to see whether the service is still reading.
     */
    val delivered = AtomicLong()
    /**
     * Written by the test thread and read by the reading thread, hence volatile. It maps an
     * absolute sample index to an amplitude.
     */
    @Volatile private var signal: (Long) -> Double = { 0.0 }

    override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        // Takes one copy, so a whole read uses the same signal even if play replaces it halfway
        // through.
        val s = signal
        val first = delivered.get()
        for (i in 0 until sizeInShorts) {
            // Sample i of this read is absolute sample first + i, so consecutive reads continue
            // the signal without gaps.
            audioData[offsetInShorts + i] = s(first + i).coerceIn(-32768.0, 32767.0).toInt().toShort()
        }
        delivered.addAndGet(sizeInShorts.toLong())
        Thread.sleep(1) // a real microphone blocks; this keeps the worker from spinning
        // Always fills the whole request and never reports an error or the end of the stream.
        return sizeInShorts
    }

    /** Plays f for the given seconds, then silence; returns once all of it (and two frames after) has been read. */
    fun play(seconds: Double, f: (Int) -> Double) {
        // The signal starts at the next sample to be read, so any earlier reads only ever see
        // silence.
        val from = delivered.get()
        val length = (seconds * RATE).toLong()
        // Shifts f so that its sample 0 falls at from, and returns 0 outside [from, from +
        // length).
        signal = { n -> if (n - from in 0 until length) f((n - from).toInt()) else 0.0 }
        // The two extra frames of silence let the detector see the end of the sound before the
        // test checks anything.
        waitFor { delivered.get() >= from + length + 2 * WhistleDetector.FRAME_SIZE }
        Thread.sleep(50)
    }
}

/**
 * Runs every task already queued on the main looper without moving the clock forward.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()

private fun waitFor(condition: () -> Boolean) {
    // Waits at most 10 s of wall time, then fails with "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Detection results arrive through main-looper work, so the loop has to drain it while it
        // waits.
        idle()
        Thread.sleep(20)
    }
}

@RunWith(RobolectricTestRunner::class)
class WhistleToFindPhoneTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mic = Mic()
    private var service: ServiceController<WhistleService>? = null
    private val players = mutableListOf<MediaPlayer>()
    /**
     * Each getter fetches its shadow or its preferences again on every use.
     */
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    private val camera get() = shadowOf(app.getSystemService(CameraManager::class.java))
    private val prefs get() = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // The flag is static, so a value left by an earlier test would otherwise carry over.
        WhistleService.isRunning = false
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(mic)
        // The camera has to report a flash, or the flash alert has no torch to switch on. Setting
        // the torch off first gives getTorchMode a defined starting value.
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        camera.addCamera("0", flash)
        app.getSystemService(CameraManager::class.java).setTorchMode("0", false)
        // Registers a 5000 ms clip for the default alarm URI so the shadow player can load it. The
        // create listener then collects every player the service makes, for later checks.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, Settings.System.DEFAULT_ALARM_ALERT_URI), ShadowMediaPlayer.MediaInfo(5000, 0)
        )
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    @After
    fun tearDown() {
        // Stops the service's listening before the microphone source is removed.
        service?.destroy()
        ShadowAudioRecord.clearSource()
    }

    private fun open() = Robolectric.buildActivity(
        WhistleToFindPhoneActivity::class.java, Intent(app, WhistleToFindPhoneActivity::class.java)
    ).setup().also { idle() }

    private fun tap(screen: WhistleToFindPhoneActivity, vararg ids: Int) = ids.forEach {
        screen.findViewById<View>(it).performClick()
        idle()
    }

    /**
     * Robolectric only records the intents an app starts, so the tests build the service
     * themselves from that intent. The controller is kept so tearDown can destroy it.
     */
    private fun startService(intent: Intent): WhistleService =
        Robolectric.buildService(WhistleService::class.java, intent).create().startCommand(0, 1).also { service = it }.get()

    /**
     * Counts every "soundDetected" broadcast sent so far, across the whole test.
     */
    private fun detections() = shadowOf(app).broadcastIntents.count { it.action == "soundDetected" }

    @Test
    fun whistleRingsVibratesAndFlashesForChosenLength() {
        val screen = open().get()
        // Turns on sound, vibration and flash, chooses 30 s, then switches the service on. The
        // clicks happen in that order, with an idle after each one.
        tap(screen, R.id.switchSound, R.id.switchVibrate, R.id.switchFlash, R.id.btn30s, R.id.serviceSwitch)
        val start = shadowOf(app).nextStartedService
        assertEquals("detect_sound", start.action)
        startService(start)
        assertTrue(WhistleService.isRunning)

        // A loud voiced sound with energy in the whistle band must not set anything off.
        mic.play(0.6, vowel)
        idle()
        assertEquals(0, detections())
        assertFalse(vibrator.isVibrating)

        mic.play(0.6, tone(2500.0))
        waitFor { detections() == 1 }
        assertTrue(vibrator.isVibrating)
        assertTrue(camera.getTorchMode("0"))
        assertTrue(players.single().isPlaying)

        // The alert is still running at 29 s of looper time, and by 31 s it is over: vibration
        // stops, the torch is off and the player is released (END). This brackets the chosen 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertTrue(vibrator.isVibrating && camera.getTorchMode("0") && players.single().isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(vibrator.isVibrating)
        assertFalse(camera.getTorchMode("0"))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
    }

    @Test
    fun switchedOffAlertsStayOffAndDefaultLengthIs15s() {
        // Only vibration is switched on. Sound and flash keep their defaults, and the test expects
        // no torch and no player.
        prefs.edit().putBoolean("switchVibration", true).apply()
        startService(Intent(app, WhistleService::class.java).setAction("detect_sound"))

        mic.play(0.6, tone(1800.0))
        waitFor { detections() == 1 }
        assertTrue(vibrator.isVibrating)
        assertFalse(camera.getTorchMode("0"))
        assertTrue(players.isEmpty())
        // A whistle during the alert does not start another one.
        mic.play(0.6, tone(1800.0))
        idle()
        assertEquals(1, detections())

        // No length was chosen, so 15 s of looper time is enough to end the alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertFalse(vibrator.isVibrating)
        // Listening goes on after the alert.
        mic.play(0.6, tone(1800.0))
        waitFor { detections() == 2 }
    }

    @Test
    fun detectorRejectsSilenceQuietSpeechNoiseClapsAndOutOfBandTones() {
        val detector = WhistleDetector()
        assertTrue(detector.isWhistleFrame(frame(tone(2500.0))))
        // Seeded, so the noise and clap frames are the same on every run.
        val random = Random(1)
        val rejected = mapOf(
            "silence" to frame { 0.0 },
            "quiet whistle" to frame(tone(2500.0, 150.0)),
            "speech" to frame(vowel),
            "noise" to frame { random.nextGaussian() * 3000 },
            "clap" to frame { random.nextGaussian() * 20000 * exp(-it / 400.0) },
            "500 Hz tone" to frame(tone(500.0)),
            "6 kHz tone" to frame(tone(6000.0)),
        )
        // Each frame that fails is named in the assertion message.
        rejected.forEach { (name, f) -> assertFalse(name, detector.isWhistleFrame(f)) }

        // Seven whistle frames in a row make one detection; anything between restarts the count.
        val whistle = frame(tone(2500.0))
        // Indices 0–5 are whistles, 6 is the vowel, and 7–20 are whistles. The vowel resets the
        // run, so the first detection comes at 13, the seventh whistle from 7. The count then
        // starts again and reaches seven at 20.
        val results = (List(6) { whistle } + frame(vowel) + List(14) { whistle }).map { detector.process(it) }
        assertEquals(listOf(13, 20), results.indices.filter { results[it] })
    }

    @Test
    fun serviceOffStopsListening() {
        val screen = open().get()
        tap(screen, R.id.serviceSwitch)
        val running = startService(shadowOf(app).nextStartedService)
        // Waits until more than one frame has been read, so the service is surely listening before
        // it is turned off.
        waitFor { mic.delivered.get() > WhistleDetector.FRAME_SIZE }

        tap(screen, R.id.serviceSwitch)
        assertFalse(prefs.getBoolean("switchService", true))
        assertEquals(WhistleService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Stopping is only recorded, so the test passes the "kill" action to the running instance
        // itself and checks that the service stops itself.
        running.onStartCommand(Intent(app, WhistleService::class.java).setAction("kill"), 0, 2)
        assertTrue(shadowOf(running).isStoppedBySelf)
        service!!.destroy()
        // Set to null so tearDown does not destroy the service a second time.
        service = null
        assertFalse(WhistleService.isRunning)

        val read = mic.delivered.get()
        Thread.sleep(200)
        // No samples are read in 200 ms, so the microphone loop has ended.
        assertEquals(read, mic.delivered.get())
    }

    @Test
    fun switchesAndDurationSurviveReopening() {
        val first = open()
        val firstScreen = first.get()
        // Only the selected length button has white text, and 15 s is the one selected when
        // nothing has been saved.
        assertEquals(Color.WHITE, firstScreen.findViewById<Button>(R.id.btn15s).currentTextColor)
        tap(firstScreen, R.id.switchSound, R.id.switchVibrate, R.id.switchFlash, R.id.btn1m, R.id.serviceSwitch)
        first.pause().stop().destroy()
        // Clears the start made by the first screen, so the check at the end only sees a start
        // made by the reopened screen.
        shadowOf(app).clearStartedServices()

        val screen = open().get()
        for (id in listOf(R.id.serviceSwitch, R.id.switchSound, R.id.switchVibrate, R.id.switchFlash)) {
            assertTrue(screen.findViewById<Switch>(id).isChecked)
        }
        assertEquals(
            listOf(Color.BLACK, Color.BLACK, Color.WHITE),
            listOf(R.id.btn15s, R.id.btn30s, R.id.btn1m).map { screen.findViewById<Button>(it).currentTextColor }
        )
        // Opening the screen with the service switch saved as on starts the service again.
        assertEquals("detect_sound", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun deniedMicrophoneGoesThroughPermissionDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // With the rationale flag set, the screen explains the microphone permission in a dialog
        // before it asks for it.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)

        val screen = open().get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.record_audio_request_permission_title), shadowOf(dialog).title.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val request = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)
        // Sends the denial by hand, which closes the screen.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)

        val declined = open().get()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(declined.isFinishing)
        // Declining the explanation closes the screen without asking for the permission.
        assertNull(shadowOf(declined).lastRequestedPermission)

        // Started anyway, the service does not open the microphone.
        val refused = startService(Intent(app, WhistleService::class.java).setAction("detect_sound"))
        assertFalse(WhistleService.isRunning)
        assertTrue(shadowOf(refused).isStoppedBySelf)
    }
}
