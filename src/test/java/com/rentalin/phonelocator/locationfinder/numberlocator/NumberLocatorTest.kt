/*
 * Tests the number-locator flow: picking a country, searching a number, the details screen, the
 * map screen and the share screen. Screens pass state through the package-named SharedPreferences
 * (CountryCode, CountryName, CityName, CellNumber, Address and others). Tests often seed those
 * keys directly instead of running the earlier screen, then start the next screen from the intent
 * the previous one recorded. Contacts come from FakeContactsProvider and places from
 * SharedGeocoderShadow, both set per test. Lookups done off the main thread end on the main
 * looper, which waitFor polls.
 */
package com.rentalin.phonelocator.locationfinder.numberlocator

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.location.Address
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.SharedGeocoderShadow
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.mainscreen.MapPremiumActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The phone's contacts for a test: rows of (display name, number), registered as the contacts provider. */
class FakeContactsProvider : ContentProvider() {
    /**
     * The provider instance is created by Robolectric, so the rows live in the companion; query
     * reads whatever register stored last.
     */
    companion object {
        var rows = listOf<Pair<String, String>>()

        /**
         * Replaces the rows and registers a new provider under the contacts authority; called with
         * no pairs, it leaves the contact list empty.
         */
        fun register(vararg contacts: Pair<String, String>) {
            rows = contacts.toList()
            Robolectric.buildContentProvider(FakeContactsProvider::class.java).create(ContactsContract.AUTHORITY)
        }
    }

    override fun onCreate() = true
    /**
     * Ignores uri, projection, selection and sort: every query returns all rows, with display name
     * then number as columns.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply { rows.forEach { addRow(arrayOf(it.first, it.second)) } }
    /**
     * Read-only: type and insert give null, and delete and update report no rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/**
 * Advances the main looper's clock 50 ms, running tasks that come due within that window.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Waits (up to 10 s) for work on background threads that ends on the main looper. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Taps a row of a RecyclerView as the user would: scrolled into view, then clicked. */
fun clickRow(rv: RecyclerView, position: Int) {
    // The scroll takes effect on a later layout pass, which the idle lets run; the !! fails if the
    // row still has no view holder.
    rv.scrollToPosition(position)
    idle()
    rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SharedGeocoderShadow::class])
class NumberLocatorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter reading the package-named preferences file the screens share, fetched anew on each
     * use.
     */
    private val sp get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    /**
     * Geocoder result used by most tests; the screens are checked against its coordinates and
     * first address line.
     */
    private val lahore = Address(Locale.US).apply {
        latitude = 31.5204; longitude = 74.3587; setAddressLine(0, "Mall Road, Lahore")
    }

    @Before
    fun setUp() {
        LoadAdsLocator.adClickCounter = 0
        LoadAdsLocator.admobInterstitialAd = null
        SharedGeocoderShadow.reset()
        // Contacts permission is granted, so the details and map screens can query the fake
        // provider.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        idle()
        return activity
    }

    private fun nextStarted(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** What NumberLocatorActivity stores for a search of Lahore's number in Pakistan. */
    private fun searchedPakistan() {
        // commit() writes synchronously, so the next screen started reads these values.
        sp.edit().putString("CountryFlag", "PK").putString("CountryCode", "+92").putString("CountryName", "Pakistan")
            .putString("CityName", "Lahore").putString("CellNumber", "04235761234").commit()
    }

    private fun search(activity: NumberLocatorActivity, number: String) {
        activity.binding.LtLayout.etNumber.setText(number)
        // Cleared just before the click, so the search proceeds without an interstitial in the
        // way.
        LoadAdsLocator.admobInterstitialAd = null
        activity.binding.LtLayout.ivSearchNumber.performClick()
        idle()
    }

    @Test
    fun pickCountryTypeNumberSearch_detailsShowContactCountryAndCoordinates() {
        FakeContactsProvider.register("Ali Khan" to "+92 42 3576 1234", "Zara" to "+44 20 7946 0000")
        SharedGeocoderShadow.addresses = mutableListOf(lahore)
        val locator = start<NumberLocatorActivity>(Intent(app, NumberLocatorActivity::class.java))

        locator.binding.LtLayout.clSpinner.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The row index comes from the activity's own country list rather than a fixed position.
        clickRow(dialog.findViewById(R.id.rvCountrySelect), locator.list.indexOfFirst { it.name == "Pakistan" })
        assertTrue(!dialog.isShowing)
        assertEquals("+92", locator.binding.LtLayout.dTitleTv.text.toString())

        search(locator, "04235761234")
        val details = start<ShowDetailsActivity>(nextStarted(locator))
        val show = details.binding.showLayout
        // The name is filled in after a lookup; until then it shows the dots placeholder.
        waitFor { show.tvNameValue.text.toString() != app.getString(R.string.nl_dots) }
        assertEquals("Ali Khan", show.tvNameValue.text.toString())
        // The leading 0 of 04235761234 is dropped and +92 added, giving +924235761234; the contact
        // stored as "+92 42 3576 1234" is the one named.
        assertEquals("+924235761234", show.tvNumberValue.text.toString())
        // The city field shows the country name here.
        assertEquals("Pakistan", show.tvCityValue.text.toString())
        assertEquals("31.5204", show.tvLatValue.text.toString())
        assertEquals("74.3587", show.tvLongValue.text.toString())
    }

    @Test
    fun invalidNumber_toastsAndStays() {
        searchedPakistan()
        val locator = start<NumberLocatorActivity>(Intent(app, NumberLocatorActivity::class.java))
        // Five digits are rejected for Pakistan: a toast appears and no screen starts.
        search(locator, "12345")
        assertEquals("Number not Valid", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(locator).nextStartedActivity)
    }

    /** The city comes from the area code of the typed number, among the selected country's cities. */
    @Test
    fun cityFoundFromAreaCode() {
        val cases = listOf(
            arrayOf("PK", "+92", "Pakistan", "04235761234", "Lahore"),
            arrayOf("GB", "+44", "United Kingdom", "02079460000", "London"),
            arrayOf("US", "+1", "United States", "2125550123", "New York"),
            arrayOf("DE", "+49", "Germany", "0301234567", "Berlin"),
            // No city code matches, and no city is listed for the country: the country's name.
            arrayOf("FR", "+33", "France", "0123456789", "France"),
        )
        // Each case seeds the country, searches in a new screen and reads the CityName that screen
        // stored; the number doubles as the assertion message.
        for ((code, dial, name, number, city) in cases) {
            sp.edit().putString("CountryFlag", code).putString("CountryCode", dial).putString("CountryName", name).commit()
            search(start(Intent(app, NumberLocatorActivity::class.java)), number)
            assertEquals(number, city, sp.getString("CityName", null))
        }
        // An unknown code of a country with cities gives one of that country's cities.
        searchedPakistan()
        search(start(Intent(app, NumberLocatorActivity::class.java)), "03001234567")
        assertTrue(sp.getString("CityName", null) in listOf("Karachi", "Lahore", "Islamabad", "Faisalabad", "Multan",
            "Peshawar", "Quetta", "Hyderabad", "Sialkot", "Gujranwala"))
    }

    /**
     * Details starts without extras and uses only stored preferences; the intent its map button
     * records starts the map screen.
     */
    private fun openMapFromDetails(): NumberLocatorMapActivity {
        val details = start<ShowDetailsActivity>(Intent(app, ShowDetailsActivity::class.java))
        details.binding.showLayout.btnOnMap.performClick()
        return start(nextStarted(details))
    }

    @Test
    fun onMap_unpaidGetsPremiumScreen_paidGetsMapWithMarkerAndActions() {
        searchedPakistan()
        FakeContactsProvider.register()
        SharedGeocoderShadow.addresses = mutableListOf(lahore)
        val details = start<ShowDetailsActivity>(Intent(app, ShowDetailsActivity::class.java))
        details.binding.showLayout.btnOnMap.performClick()
        // Unpaid: the map button leads to the premium screen.
        assertEquals(MapPremiumActivity::class.java.name, nextStarted(details).component!!.className)

        app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("ads_purchase", true).commit()
        val mapScreen = openMapFromDetails()
        val sheet = mapScreen.binding.bsNumberLocator
        waitFor { sheet.tvNumber.text.toString() != app.getString(R.string.nl_dots) }
        // No contact matches the number, so the sheet shows "unknown".
        assertEquals("unknown", sheet.tvNumber.text.toString())
        assertEquals("Lahore", sheet.tvCountry.text.toString())
        var map: MapboxMap? = null
        mapScreen.binding.mapViewLocator.getMapAsync { map = it }
        idle()
        val marker = map!!.markers.single()
        // The title joins the stored CityName and CountryName with a comma.
        assertEquals("Lahore,Pakistan", marker.title)
        assertEquals(31.5204, marker.position.latitude, 1e-9)
        assertEquals(74.3587, map!!.cameraPosition.target.longitude, 1e-9)

        sheet.clCall.performClick()
        nextStarted(mapScreen).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            // Dial, SMS, Add and WhatsApp all use the stored number with its 0 dropped and +92
            // added.
            assertEquals("tel:+924235761234", it.data.toString())
        }
        sheet.clSms.performClick()
        nextStarted(mapScreen).let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            // Decoding first lets the check pass whether or not the '+' is percent-encoded in the
            // URI.
            assertEquals("smsto:+924235761234", Uri.decode(it.data.toString()))
        }
        val insert = Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.dir/contact")
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).addResolveInfoForIntent(insert, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.contacts"; name = "Editor" }
        })
        sheet.clAdd.performClick()
        nextStarted(mapScreen).let {
            assertEquals(Intent.ACTION_INSERT, it.action)
            assertEquals("+924235761234", it.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        }
        sheet.clWhatsApp.performClick()
        assertEquals("https://wa.me/+924235761234", nextStarted(mapScreen).data.toString())
    }

    @Test
    fun share_sendsFourLineText() {
        searchedPakistan()
        FakeContactsProvider.register()
        SharedGeocoderShadow.addresses = mutableListOf(lahore)
        app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("ads_purchase", true).commit()
        val mapScreen = openMapFromDetails()
        waitFor { mapScreen.binding.bsNumberLocator.tvNumber.text.toString() != app.getString(R.string.nl_dots) }
        LoadAdsLocator.admobInterstitialAd = null
        mapScreen.binding.btnScreen.performClick()
        val share = start<ShareDetailActivity>(nextStarted(mapScreen))
        assertEquals("31.5204", share.binding.showLayout.tvLatitudeValue.text.toString())
        assertEquals("Mall Road, Lahore", share.binding.showLayout.tvAddressValue.text.toString())

        share.binding.showLayout.btnShare.performClick()
        val chooser = nextStarted(share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Four lines joined by \n: the heading, the number, the geocoded first address line and
        // the rate link.
        assertEquals("Track my Location\n+924235761234\nMall Road, Lahore\n" + app.getString(R.string.rateUsAppLink),
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** No place found toasts on the details screen; a geocoder error there is silent; the share screen keeps the stored address. */
    @Test
    fun geocoderNoneOrError_asTheScreensShowIt() {
        searchedPakistan()
        FakeContactsProvider.register("Zara" to "+44 20 7946 0000")
        val details = start<ShowDetailsActivity>(Intent(app, ShowDetailsActivity::class.java))
        waitFor { details.binding.showLayout.tvNameValue.text.toString() != app.getString(R.string.nl_dots) }
        assertEquals("unknown", details.binding.showLayout.tvNameValue.text.toString())
        // An empty geocoder result makes the details screen toast and leave the latitude as dots.
        assertEquals("Cannot find place!\nCheck your internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.nl_dots), details.binding.showLayout.tvLatValue.text.toString())

        ShadowToast.reset()
        // An error instead of an empty list: no toast, and the coordinates still show dots.
        SharedGeocoderShadow.error = "offline"
        val failed = start<ShowDetailsActivity>(Intent(app, ShowDetailsActivity::class.java))
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.nl_dots), failed.binding.showLayout.tvLatValue.text.toString())

        // These stored values are shown directly by the share screen, with no geocoding involved.
        sp.edit().putString("CountryLat", "31.5").putString("CountryLng", "74.3").putString("Address", "Lahore,Pakistan").commit()
        val share = start<ShareDetailActivity>(Intent(app, ShareDetailActivity::class.java))
        assertEquals("Lahore,Pakistan", share.binding.showLayout.tvAddressValue.text.toString())
    }
}
