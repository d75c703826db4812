/*
 * Tests the GPS camera screen under Robolectric: location fixes become an address and date card,
 * the shutter saves a stamped PNG, and the gallery opens it. SharedGeocoderShadow gives every
 * Geocoder the one address set in setUp, and native graphics make the saved photo real pixels that
 * can be decoded and checked. Location is sent through the LocationManager shadow with fix(), and
 * photos are looked for in the DCIM folder that photoDir resolves. The tests also cover denied
 * permissions, a turned-off GPS provider and its settings dialog, and whether location listeners
 * are registered or removed across pause and resume.
 */
package com.rentalin.phonelocator.locationfinder.gpsCamera

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.SharedGeocoderShadow
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.util.LocationEnableRequestDialogueBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SharedGeocoderShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GpsCameraActivityTest {
    /**
     * Both fields are read while the test object is built, so they use the application and
     * location manager of the current test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val lmShadow = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    /**
     * A getter, so the folder is resolved after setUp has pointed external storage at the public
     * folders.
     */
    private val photoDir get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MobileNumberLocator")

    @Before
    fun setUp() {
        LoadAdsLocator.admobInterstitialAd = null
        LoadAdsLocator.adClickCounter = 0
        // Host setup: Robolectric keeps DCIM outside its "external storage" unless told otherwise.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // The location system and both providers start switched on; the settings-dialog test turns
        // GPS off again.
        lmShadow.setLocationEnabled(true)
        lmShadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lmShadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The geocoder shadow's fields are static, so each test sets its own error and its single
        // address.
        SharedGeocoderShadow.error = null
        SharedGeocoderShadow.addresses = mutableListOf(Address(Locale.US).apply { setAddressLine(0, "221B Baker St, London") })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A GPS fix stamped with the current time.
     */
    private fun fix() = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 51.52; longitude = -0.158; time = System.currentTimeMillis()
    }

    /**
     * Starts the screen fully and runs the work it queued while starting.
     */
    private fun launch() = Robolectric.buildActivity(GpsCameraActivity::class.java,
        Intent(app, GpsCameraActivity::class.java)).setup().get().also { idle() }

    @Test
    fun shutterSavesPngShowsAddressAndDateAndGalleryOpensIt() {
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val activity = launch()
        val b = activity.binding

        // With no photo taken yet, the gallery only shows a toast and opens nothing.
        b.galleryCardView.performClick()
        assertEquals("Capture Image First", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        lmShadow.simulateLocation(fix())
        idle()
        assertEquals(View.VISIBLE, b.cardViewLoc.visibility)
        assertEquals("221B Baker St, London", b.addressText.text.toString())
        // Only the start of the date is checked, in the default locale, so the time of day cannot
        // make the test fail.
        assertTrue(b.Datetime.text.startsWith(SimpleDateFormat("EEE, d MMM yyyy").format(Date())))

        b.takePicture.performClick()
        idle()
        // The folder must hold exactly one file after one shutter press.
        val png = photoDir.listFiles()!!.single()
        assertTrue(png.name.startsWith("PNG_") && png.name.endsWith(".png"))
        // The photo carries the stamp: the card's dark backing lies over the grey frame.
        val photo = png.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertNotNull(photo)
        // Reads two pixels inside the card's bottom-left corner and compares them with the photo's
        // top-left corner. The stamped pixel must have less red than the frame.
        val stamp = photo.getPixel(b.cardViewLoc.left + 2, b.cardViewLoc.bottom - 2)
        assertTrue(Color.red(stamp) < Color.red(photo.getPixel(2, 2)))

        b.galleryCardView.performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        // The photo is shared through the app's FileProvider with a read grant, not as a file
        // path.
        assertEquals("com.rentalin.phonelocator.locationfinder.fileprovider", view.data!!.authority)
        assertTrue(view.data!!.path!!.endsWith(png.name))
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun withoutPermissionsShutterAsksAgainAndSavesNothing() {
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        // Launching without grants asks for image and fine location access at least.
        assertTrue(request.requestedPermissions.toList().containsAll(listOf(READ_MEDIA_IMAGES, ACCESS_FINE_LOCATION)))
        // Every permission is denied, whatever the request contained.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast())

        activity.binding.takePicture.performClick()
        idle()
        // A new request means the shutter asked again instead of saving.
        assertNotSame(request, shadowOf(activity).lastRequestedPermission)
        // listFiles returns null when the folder does not exist, which also counts as nothing
        // saved.
        assertTrue(photoDir.listFiles().isNullOrEmpty())
    }

    @Test
    fun locationOffShowsEnableDialogWhoseOkOpensSettingsAndReturnFetchesOnce() {
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Only GPS is off; network location stays on, and the screen still shows the enable dialog
        // and hides the card.
        lmShadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val controller = Robolectric.buildActivity(GpsCameraActivity::class.java,
            Intent(app, GpsCameraActivity::class.java)).setup()
        val activity = controller.get()
        idle()
        assertEquals(View.GONE, activity.binding.cardViewLoc.visibility)
        val dialog = ShadowDialog.getLatestDialog() as LocationEnableRequestDialogueBox
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tvOk).performClick()
        // Ok closes the dialog and opens the location settings.
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // The views can still be clicked after the dialog has closed; Cancel sends the user to
        // MainActivity.
        dialog.findViewById<TextView>(R.id.tvCancel).performClick()
        assertEquals(ComponentName(activity, MainActivity::class.java), shadowOf(activity).nextStartedActivity.component)

        // Back from settings with GPS on: the address shows and no listener is left behind.
        lmShadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Pausing and resuming stands in for coming back from the settings screen.
        controller.pause().resume()
        lmShadow.simulateLocation(fix())
        idle()
        assertEquals("221B Baker St, London", activity.binding.addressText.text.toString())
        // After one fix no listener remains, so each resume asks for a single update.
        assertTrue(lmShadow.getLocationUpdateListeners().isEmpty())

        // Leaving before the next fix stops listening.
        controller.pause().resume()
        assertFalse(lmShadow.getLocationUpdateListeners().isEmpty())
        // Pausing before a fix arrives removes the pending listener.
        controller.pause()
        assertTrue(lmShadow.getLocationUpdateListeners().isEmpty())
    }
}
