/*
 * Drives GpsTrackerActivity under Robolectric and checks the map it draws. It uses a shadowed
 * LocationManager and a shared geocoder shadow whose address list or error each test sets. Each
 * test grants or denies location permissions, then calls launch. launch waits on a readiness
 * condition before taking the activity to resumed and capturing its MapboxMap. Tests then feed
 * fixes with simulateLocation and idle the main looper so posted work runs. setUp puts the static
 * ad fields, both providers and the geocoder shadow back to one known state before every test.
 */
package com.rentalin.phonelocator.locationfinder.gpsTracker

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.SharedGeocoderShadow
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.util.LocationEnableRequestDialogueBox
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLocationManager
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SharedGeocoderShadow::class])
class GpsTrackerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Shadow of the app's LocationManager: tests inject fixes through it and inspect which
     * providers have listeners registered.
     */
    private val lmShadow: ShadowLocationManager = shadowOf(lm)

    @Before
    fun setUp() {
        // LoadAdsLocator keeps ad state in statics, so every test starts with no held interstitial
        // and the click counter at 0.
        LoadAdsLocator.admobInterstitialAd = null
        LoadAdsLocator.adClickCounter = 0
        // Location on with both providers enabled is the baseline; locationOffShowsEnableDialog
        // turns both providers off after this runs.
        lmShadow.setLocationEnabled(true)
        lmShadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lmShadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        SharedGeocoderShadow.error = null
        // Unless a test sets error or replaces this list, the geocoder yields this one address,
        // and its first line is what marker titles and share text are compared with.
        SharedGeocoderShadow.addresses = mutableListOf(Address(Locale.US).apply { setAddressLine(0, "1 Market St, Springfield") })
    }

    /**
     * Runs the tasks queued on the main looper up to its current clock time, which includes work
     * posted from location callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a Location for the given provider with the coordinates and the current wall-clock
     * time as its timestamp.
     */
    private fun fix(provider: String, lat: Double, lng: Double) = Location(provider).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    /**
     * Polls the condition, idling the main looper between 20 ms sleeps, for up to 10 s of real
     * time. On timeout it returns without throwing, leaving the assertion that follows to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
        }
    }

    /**
     * Starts the tracker as MainActivity does; `ready` waits for onCreate's background permission
     * check to act before the activity resumes, so its fetch and onResume's come in a fixed order.
     */
    private fun launch(ready: (GpsTrackerActivity) -> Boolean): Pair<ActivityController<GpsTrackerActivity>, MapboxMap> {
        // create() alone runs onCreate; the remaining lifecycle steps are held back until ready
        // holds for the created activity.
        val controller = Robolectric.buildActivity(GpsTrackerActivity::class.java,
            Intent(app, GpsTrackerActivity::class.java)).create()
        waitFor { ready(controller.get()) }
        controller.start().postCreate(null).resume().visible()
        var map: MapboxMap? = null
        // The getMapAsync callback is delivered through the main looper, so idle() must run before
        // map is read; the !! fails the launch if no map arrived.
        controller.get().binding.mapViewTracker.getMapAsync { map = it }
        idle()
        return controller to map!!
    }

    /**
     * Readiness condition for the tests that grant fine location: true once a GPS listener is
     * registered. The activity argument is ignored.
     */
    private fun listening(@Suppress("UNUSED_PARAMETER") a: GpsTrackerActivity) =
        lmShadow.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty()

    /**
     * Checks one GPS fix geocoded to the shadow's address, which gives one marker at the fix and a
     * tilt of 15. The 2D/3D button toggles the tilt to 60 and back while keeping the target. The
     * style dialog's SATELLITE row switches the style URI and closes the dialog. Share starts a
     * chooser whose text/plain intent carries the address.
     */
    @Test
    fun fixPutsAddressMarkerAndStylesTiltAndShareFollow() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (controller, map) = launch(::listening)
        val activity = controller.get()
        // The streets style is already applied before any fix arrives.
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)

        lmShadow.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.85, 2.35))
        idle()
        // single() fails on zero or on several markers, so this confirms that the one fix produced
        // exactly one marker.
        val marker = map.markers.single()
        assertEquals("1 Market St, Springfield", marker.title)
        assertEquals(48.85, marker.position.latitude, 1e-9)
        assertEquals(2.35, marker.position.longitude, 1e-9)
        assertEquals(15.0, map.cameraPosition!!.tilt, 0.0)

        // 2D/3D button
        activity.binding.style.performClick()
        idle()
        assertEquals(60.0, map.cameraPosition!!.tilt, 0.0)
        assertEquals(48.85, map.cameraPosition!!.target.latitude, 1e-9)
        activity.binding.style.performClick()
        idle()
        assertEquals(15.0, map.cameraPosition!!.tilt, 0.0)

        // Style dialog: pick SATELLITE
        activity.binding.btnMapStyle.performClick()
        idle()
        // Style rows are looked up by their visible name rather than by index, so a reordering of
        // the list keeps this lookup valid.
        val dialog = ShadowDialog.getLatestDialog() as MapStylesDialog
        val rv = dialog.findViewById<RecyclerView>(R.id.rvMapStyle)
        // Only children the RecyclerView has laid out are searched, so the SATELLITE row must be
        // among those rendered in the dialog.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvNameMap).text == "SATELLITE" }
        row.performClick()
        idle()
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        assertFalse(dialog.isShowing)

        // Share
        activity.binding.btnShare.performClick()
        // nextStartedActivity pops the intent the shadow recorded; the chooser wraps the actual
        // send intent as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("1 Market St, Springfield"))
    }

    /**
     * A geocoder error leaves the map without a marker, yet every listener is removed after the
     * one fix. A pause and resume fetches again, and an empty address list then puts a marker
     * titled "name" at the fix. Pausing while waiting for a fix drops the listener.
     */
    @Test
    fun oneShotFixAndGeocoderOutcomes() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Geocoder failure: no marker.
        SharedGeocoderShadow.error = "offline"
        val (controller, map) = launch(::listening)
        lmShadow.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.85, 2.35))
        idle()
        assertTrue(map.markers.isEmpty())
        // Updates stopped after the first fix.
        assertTrue(lmShadow.getLocationUpdateListeners().isEmpty())

        // A new fetch on resume; the geocoder knows no address: marker at the fix, placeholder title.
        SharedGeocoderShadow.error = null
        SharedGeocoderShadow.addresses = mutableListOf()
        // The error is cleared first, so this pause and resume starts a new one-shot fetch that
        // reaches the geocoder's empty list.
        controller.pause().resume()
        lmShadow.simulateLocation(fix(LocationManager.GPS_PROVIDER, 40.0, -3.0))
        idle()
        assertEquals("name", map.markers.single().title)
        assertEquals(40.0, map.markers.single().position.latitude, 1e-9)

        // Leaving before the next fix stops listening.
        controller.pause().resume()
        // After the resume a listener is registered again; the pause below, before any fix
        // arrives, must remove it.
        assertFalse(lmShadow.getLocationUpdateListeners().isEmpty())
        controller.pause()
        assertTrue(lmShadow.getLocationUpdateListeners().isEmpty())
    }

    /**
     * With only coarse location granted, no GPS listener is registered and fine location is
     * requested with request code 1. A fix from the network provider still yields the geocoded
     * marker.
     */
    @Test
    fun coarseOnlyListensToNetworkAndNoPermissionAsksForIt() {
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        // No GPS listener will appear here, so readiness is the permission request the activity
        // makes instead.
        val (controller, map) = launch { shadowOf(it).lastRequestedPermission != null }
        val activity = controller.get()
        assertTrue(lmShadow.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1, request.requestCode)
        assertTrue(request.requestedPermissions.contains(ACCESS_FINE_LOCATION))

        lmShadow.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 51.5, -0.12))
        idle()
        assertEquals("1 Market St, Springfield", map.markers.single().title)
    }

    @Test
    fun locationOffShowsEnableDialog() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        lmShadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        lmShadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // setup() runs the whole lifecycle at once; the enable dialog only appears after the
        // background check, hence the waitFor below.
        Robolectric.buildActivity(GpsTrackerActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog() is LocationEnableRequestDialogueBox }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // With both providers off, nothing listens on any provider.
        assertTrue(lmShadow.getLocationUpdateListeners().isEmpty())
    }
}
