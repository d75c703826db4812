/*
 * Shows details for a saved phone number. The activity reads the country, city and number from the
 * app's private SharedPreferences, geocodes the country name to fill the latitude and longitude
 * fields, and searches the device contacts for a matching name. onCreate must load the preferences
 * first, because both the geocoding call and the contact lookup read the fields it sets. The map
 * button opens MapPremiumActivity or NumberLocatorMapActivity depending on purchase flags, or goes
 * through an interstitial ad helper. Back presses also go through an ad helper.
 */
package com.rentalin.phonelocator.locationfinder.numberlocator

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mapbox.mapboxsdk.geometry.LatLng
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.AppPurchaseHelperLocator
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.calllogs.CallLogViewModel
import com.rentalin.phonelocator.locationfinder.contacts.model.ContactModel
import com.rentalin.phonelocator.locationfinder.databinding.ActivityShowDetailsBinding
import com.rentalin.phonelocator.locationfinder.mainscreen.MapPremiumActivity
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.AppReverseGeocodingTask
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowDetailsActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other use; the contact lookup and the geocoding callback both
     * write into its views.
     */
    lateinit var binding: ActivityShowDetailsBinding
    private val mViewModel: CallLogViewModel by viewModels()

    /**
     * Replaced by the view model's result in showContactName; the cast there requires getContacts
     * to return an ArrayList.
     */
    private var mContactList: ArrayList<ContactModel> = ArrayList()
    var mCountryDialCode: String? = null
    var mCountryName: String? = null
    var mCountryFlag: String? = null
    private var mCountrylat: String? = null
    private var mCountrylng: String? = null
    private var cityName: String? = null
    private var address: String? = null
    var etNumber: String? = null
    /**
     * Stay at 0.0 until geocoding succeeds; mCountrylat and mCountrylng hold their string forms
     * for display.
     */
    private var countryLat = 0.0
    private var countryLong = 0.0
    private var sp: SharedPreferences? = null
    private val Tag: String="NumberLocator"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        showBannerLocator()

        ShowAdsNoLocator.logAnalyticsForClicks("ShowDetailActivityOnCreate", this)

        sp = getSharedPreferences(packageName, MODE_PRIVATE)

        if (sp != null) {
            // Defaults apply when a key was never written, so on a fresh install this screen shows
            // +1 and United States.
            mCountryDialCode = sp!!.getString("CountryCode", "+1")
            mCountryName = sp!!.getString("CountryName", "United States")
            mCountryFlag = sp!!.getString("CountryFlag", "US")
            cityName = sp!!.getString("CityName", "Alexandria")
            etNumber = sp!!.getString("CellNumber", "")

            Log.d(Tag, "mMapDialCode: $mCountryDialCode")
            Log.d(Tag, " mMapName: $ $mCountryName")
            Log.d(Tag, "mMapFlag: $mCountryFlag")
            Log.d(Tag, "CityName: $cityName")
            Log.d(Tag, "CellNumber: $etNumber")
        }

        // The country name, not the city, is geocoded; the default given above keeps the !! from
        // failing when the key is absent.
        getCountryLatLngFromNameCity(mCountryName!!)

        // Returns at once; names and numbers fill in later from a coroutine, while the progress
        // bar stays visible until then.
        showContactName()

        binding.showLayout.btnOnMap.setOnClickListener {
            // With inAppPurchase set, shouldShowAds picks which map screen opens directly;
            // otherwise NumberLocatorMapActivity opens only through the ad helper.
            if (LocatorConstants.inAppPurchase){
                if (AppPurchaseHelperLocator(this).shouldShowAds()) {
                    startActivity(
                        Intent(
                            this,
                            MapPremiumActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(this, NumberLocatorMapActivity::class.java)
                    )
                }
            }else {
                showAdOnMainClick(
                    Intent(
                        this,
                        NumberLocatorMapActivity::class.java
                    )
                )
            }
        }

        binding.showLayout.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Loads an AdMob banner into the included banner layout.
     */
    private fun showBannerLocator() {
         LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this
        )
    }

    private fun showContactName(){

        val binding = binding

        // Contacts are read off the main thread; every view update below is posted back to Main.
        // Scoped to this screen, so leaving it cancels the lookup and its view updates.
        lifecycleScope.launch(Dispatchers.IO) {
            mContactList = mViewModel.getContacts(this@ShowDetailsActivity) as ArrayList<ContactModel>

            // No contacts means the name shows as unknown and the number field is left unset.
            if (mContactList.isEmpty()) {
                launch(Dispatchers.Main) {
                    binding.showLayout.pbDetail.visibility = View.GONE
                    binding.showLayout.tvNameValue.text = resources.getString(R.string.unknown)
                    binding.showLayout.tvCityValue.text = mCountryName
                }

            } else {
                withContext(Dispatchers.Main){
                    binding.showLayout.pbDetail.visibility = View.GONE
                    binding.showLayout.tvCityValue.text = mCountryName
                    // Replaces one leading zero with the dial code: "0123" with "+44" shows
                    // "+44123", and "123" shows the same.
                    binding.showLayout.tvNumberValue.text = if (etNumber!!.startsWith("0")) {
                        mCountryDialCode + etNumber!!.substring(1)
                    } else {
                        mCountryDialCode + etNumber
                    }
                }

                // Drops the zero from the stored field too, so matching below uses the national
                // digits.
                if (etNumber!!.startsWith("0")) {
                    etNumber = etNumber!!.substring(1)
                }

                // Match the number with or without the dial code against the contacts
                for (contact in mContactList) {
                    // Whitespace is removed before the substring test, so "+44 123 456" becomes
                    // "+44123456" and contains "123456". The first match wins, and return@launch
                    // ends the IO coroutine, so the unknown fallback is never posted after a
                    // match.
                    val nr = contact.number.replace("\\s+".toRegex(), "")
                    if (nr.contains(etNumber!!) || nr.contains(mCountryDialCode + etNumber)) {
                        launch(Dispatchers.Main) {
                            binding.showLayout.tvNameValue.text = contact.contactName
                        }
                        return@launch
                    }
                }

                // Reached only when no contact matched.
                launch(Dispatchers.Main) {
                    binding.showLayout.tvNameValue.text = resources.getString(R.string.unknown)
                }
            }
        }
    }

    private fun getCountryLatLngFromNameCity(cityNameOrAddress: String) {
        val geocodingTask = AppReverseGeocodingTask(
            this,
            cityNameOrAddress,
            object : AppReverseGeocodingTask.AppGeocodingCallback {
                override fun onSuccessLocationFetched(latLngsFetched: LatLng?) {
                    Log.d("GeoLog", "onSuccessLocationFetched R: $latLngsFetched")

                    // A null result, or either coordinate exactly 0.0, counts as not found and
                    // shows a toast. Only a full result updates the fields and the text views.
                    if (latLngsFetched == null || (latLngsFetched.latitude == 0.0) || (latLngsFetched.longitude == 0.0)) {
                        Toast.makeText(
                            this@ShowDetailsActivity,
                            "Cannot find place!\nCheck your internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        countryLat = latLngsFetched.latitude
                        countryLong = latLngsFetched.longitude

                        mCountrylat = countryLat.toString()
                        mCountrylng = countryLong.toString()

                        binding.showLayout.tvLatValue.text = mCountrylat
                        binding.showLayout.tvLongValue.text = mCountrylng
                    }
                }

                // Failure is only logged; the latitude and longitude views keep whatever text they
                // had.
                override fun onFailedLocationFetched() {
                   Log.d("GeoLog", "onFailedLocationFetched: ")
                }
            })

        geocodingTask.execute()
    }



    /**
     * super.onBackPressed is not called, so the activity closes only if the ad helper closes it.
     */
    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks(
            "ShowDetailActivityonBackPressed",
            this
        )

        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(
            this,
            LoadAdsLocator.admobInterstitialAd
        )
    }

    /**
     * Hands the shared interstitial and the target intent to the ad helper, which decides when the
     * intent is started.
     */
    private fun showAdOnMainClick(intent: Intent) {
        ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(
            this,
            LoadAdsLocator.admobInterstitialAd,
            intent
        )
    }

}
