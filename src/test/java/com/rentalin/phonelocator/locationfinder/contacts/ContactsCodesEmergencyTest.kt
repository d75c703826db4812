/*
 * Tests the contacts list, the country-code list and the emergency-number screens under
 * Robolectric, using the shared helpers idle, waitFor, clickRow and FakeContactsProvider. Each
 * test starts an activity, changes its search box and reads the rows the RecyclerView binds, then
 * checks the dial or navigation intents that clicks record. CountryCodeActivity serves two lists,
 * and its "IntentCountryCodeActivity" extra chooses which one: "OldData" gives country codes and
 * "Data" gives emergency countries. The emergency screen is also started directly with a JSON
 * payload to cover services that are missing.
 */
package com.rentalin.phonelocator.locationfinder.contacts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.countrycode.CountryCodeActivity
import com.rentalin.phonelocator.locationfinder.emergencycalls.EmergencyCallsActivity
import com.rentalin.phonelocator.locationfinder.numberlocator.FakeContactsProvider
import com.rentalin.phonelocator.locationfinder.numberlocator.clickRow
import com.rentalin.phonelocator.locationfinder.numberlocator.idle
import com.rentalin.phonelocator.locationfinder.numberlocator.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsCodesEmergencyTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Ad state is static and would otherwise carry over from earlier tests.
        LoadAdsLocator.adClickCounter = 0
        LoadAdsLocator.admobInterstitialAd = null
    }

    /**
     * setup() runs create, start and resume, and the idle after it lets queued loading work
     * finish.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** The texts of view [id] in the rows the list shows. */
    private fun shown(rv: RecyclerView, id: Int): List<String> {
        // A RecyclerView only binds rows it has laid out, so each position is scrolled into view
        // and idled before its holder is read. The !! fails if the row was never bound.
        idle()
        return (0 until rv.adapter!!.itemCount).map {
            rv.scrollToPosition(it)
            idle()
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    @Test
    fun contacts_listedFilteredByNameOrNumber_emptyTold_dialTap() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Contacts are loaded in the background, so the test waits for all three rows before it
        // reads them.
        FakeContactsProvider.register("Ali Khan" to "+92 42 3576 1234", "Bilal" to "0300 1112223", "Zara" to "+44 20 7946 0000")
        val screen = start(ContactsActivity::class.java)
        val rv = screen.binding.rvContacts
        waitFor { rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("Ali Khan", "Bilal", "Zara"), shown(rv, R.id.tvContactName))
        assertEquals(View.GONE, screen.binding.tvContactFound.visibility)

        val search = screen.binding.tbContacts.etSearch
        search.setText("zar")
        assertEquals(listOf("Zara"), shown(rv, R.id.tvContactName))
        // Searching with digits matches contacts by number as well as by name.
        search.setText("0300111")
        assertEquals(listOf("Bilal"), shown(rv, R.id.tvContactName))
        search.setText("nobody")
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding.tvContactFound.visibility)

        // Cancel clears the search, which brings back the full list and hides the empty message.
        screen.binding.tbContacts.cancel.performClick()
        idle()
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(View.GONE, screen.binding.tvContactFound.visibility)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivContactDialerNumber).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI carries the number as stored, spaces included.
        assertEquals("tel:0300 1112223", dial.data.toString())
    }

    @Test
    fun countryCodes_listedFilteredWithDialCodes() {
        val screen = start(CountryCodeActivity::class.java,
            Intent(app, CountryCodeActivity::class.java).putExtra("IntentCountryCodeActivity", "OldData"))
        val rv = screen.binding.rvCountryCode
        assertEquals("Country Code", screen.binding.tbCountryCode.tvHeading.text.toString())
        // 245 countries in the code list, with Afghanistan first.
        assertEquals(245, rv.adapter!!.itemCount)
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Afghanistan", first.findViewById<TextView>(R.id.tvCountryName).text.toString())
        assertEquals("+93", first.findViewById<TextView>(R.id.tvCountryCode).text.toString())

        screen.binding.tbCountryCode.etSearch.setText("germ")
        assertEquals(listOf("+49"), shown(rv, R.id.tvCountryCode))
        // The search also matches dial codes: "+92" finds exactly one country.
        screen.binding.tbCountryCode.etSearch.setText("+92")
        assertEquals(listOf("Pakistan"), shown(rv, R.id.tvCountryName))
    }

    @Test
    fun emergency_countriesListed_oneOpened_numbersDialled() {
        val list = start(CountryCodeActivity::class.java,
            Intent(app, CountryCodeActivity::class.java).putExtra("IntentCountryCodeActivity", "Data"))
        val rv = list.binding.rvCountryCode
        assertEquals("Emergency Calls", list.binding.tbCountryCode.tvHeading.text.toString())
        // The emergency list has 51 countries, fewer than the code list.
        assertEquals(51, rv.adapter!!.itemCount)
        list.binding.tbCountryCode.etSearch.setText("pakistan")
        assertEquals(listOf("+92"), shown(rv, R.id.tvCountryCode))
        LoadAdsLocator.admobInterstitialAd = null
        clickRow(rv, 0)

        // The row tap only records an intent, so the test starts the next screen from it itself.
        val calls = start(EmergencyCallsActivity::class.java, shadowOf(list).nextStartedActivity)
        assertEquals("Pakistan", calls.binding.tbEmergency.tvHeading.text.toString())
        assertEquals("15", calls.binding.tvPoliceCode.text.toString())
        assertEquals("16", calls.binding.tvFireCode.text.toString())
        assertEquals("115", calls.binding.tvAmbulanceCode.text.toString())
        // Tapping the whole police row dials, and so does the ambulance dial icon.
        calls.binding.clPolice.performClick()
        assertEquals("tel:15", shadowOf(calls).nextStartedActivity.data.toString())
        calls.binding.ivAmbulanceDiler.performClick()
        shadowOf(calls).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:115", it.data.toString())
        }
    }

    @Test
    fun emergency_missingServiceShownNotAvailable() {
        // Police has one number, Fire has only an empty string and Ambulance has no entry, so both
        // of the last two must show "Not available".
        val data = """{"Country":{"ISOCode":"XX","Name":"Nowhere"},"Police":{"All":["112"]},"Fire":{"All":[""]}}"""
        val calls = start(EmergencyCallsActivity::class.java, Intent(app, EmergencyCallsActivity::class.java)
            .putExtra(EmergencyCallsActivity.EXTRA_EMERGENCY_DATA, data))
        assertEquals("112", calls.binding.tvPoliceCode.text.toString())
        assertEquals("Not available", calls.binding.tvFireCode.text.toString())
        assertEquals("Not available", calls.binding.tvAmbulanceCode.text.toString())
        assertEquals(View.INVISIBLE, calls.binding.ivFireDiler.visibility)
        calls.binding.clFire.performClick()
        calls.binding.clAmbulance.performClick()
        // Rows marked not available start no dial.
        assertNull(shadowOf(calls).nextStartedActivity)
    }
}
