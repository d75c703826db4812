/*
 * Shows the phone number and coordinates saved in the app's shared preferences, looks up an
 * address for those coordinates, and lets the user share the result as plain text. onCreate loads
 * the stored values into fields and then calls setTextOnUi. setTextOnUi fills the labels, builds
 * formattedNumber and starts the address lookup, whose callback may replace the stored address.
 * shareDetails later reads formattedNumber and address from these fields.
 */
package com.rentalin.phonelocator.locationfinder.numberlocator

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityShareDetailBinding
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.LiveEarthAddressFromLatLng

class ShareDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityShareDetailBinding
    var mCountryName = "name"
    var mCountryDialCode = "+92"
    var mCountryFlag = "US"
    private var formattedNumber: String? = null
    private var location: Location? = null
    private var address: String? = null
    private var mCountrylat: String? = null
    private var mCountrylng: String? = null
    private var cityName: String? = null
    private var etNumber: String? = null
    private var sp: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The preferences file is named after the package and opened in private mode; every value
        // shown on this screen is read from it.
        sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        showBannerLocator()

        ShowAdsNoLocator.logAnalyticsForClicks("ShareDetailActivityOnCreate", this@ShareDetailActivity)

        binding.showLayout.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        binding.showLayout.btnShare.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("ShareDetailLocationIntent", this@ShareDetailActivity)
            shareDetails()
        }


        if (null != sp) {

            // Each key falls back to its default when absent, so with an empty file the number is
            // the single space " " and the coordinates are " 38.0" and "-97.0".
            mCountryDialCode = sp!!.getString("CountryCode", "+1").toString()
            mCountryName = sp!!.getString("CountryName", "United States").toString()
            mCountryFlag = sp!!.getString("CountryFlag", "US").toString()
            mCountrylat = sp!!.getString("CountryLat", " 38.0")
            mCountrylng = sp!!.getString("CountryLng", "-97.0")
            cityName = sp!!.getString("CityName", "Alexandria").toString()
            etNumber = sp!!.getString("CellNumber", " ").toString()
            address = sp!!.getString("Address", " ").toString()

            Log.d("ShareDetail", "mMapDialCode: " + mCountryDialCode)
            Log.d("ShareDetail", " mMapName: $ " + mCountryName)
            Log.d("ShareDetail", "mMapFlag: " + mCountryFlag)
            Log.d("ShareDetail", "CityName: " + cityName)
            Log.d("ShareDetail", "mCountrylat: " + mCountrylat)
            Log.d("ShareDetail", "mCountrylng: " + mCountrylng)
            Log.d("ShareDetail", "address: " + address)
            Log.d("ShareDetail", "etNumber: " + etNumber)

        }
        // This runs only after the fields are loaded, because it reads etNumber and the
        // coordinates with !! and builds formattedNumber, which the share button relies on.
        setTextOnUi()

    }

    private fun showBannerLocator() {

        LoadAdsLocator.loadNoLocatorBannerCollapsibleAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this@ShareDetailActivity
        )

    }


    private fun setTextOnUi() {


        // The coordinates are shown exactly as stored, before any parsing.
        binding.showLayout.tvLatitudeValue.setText(mCountrylat)
        binding.showLayout.tvLongitudeValue.setText(mCountrylng)

        // A leading trunk "0" is replaced by the country dial code
        formattedNumber = if (etNumber!!.startsWith("0")) {
            mCountryDialCode + etNumber!!.substring(1)
        } else {
            mCountryDialCode + etNumber
        }

        binding.showLayout.tvNumberValue.setText(formattedNumber)


        location = Location("User Location")
        location!!.latitude = mCountrylat!!.toDouble()
        location!!.longitude = mCountrylng!!.toDouble()


        // On success, a non-null address overwrites the stored one, so a later share uses the
        // looked-up text. On failure, the label falls back to the address read from preferences.
        val geoTaskCallback: LiveEarthAddressFromLatLng.GeoTaskCallback = object : LiveEarthAddressFromLatLng.GeoTaskCallback {
            override fun onSuccessLocationFetched(fetchedAddress: String?) {

                if (fetchedAddress != null) {
                    binding.showLayout.tvAddressValue.isSelected = true
                    address = fetchedAddress
                    binding.showLayout.tvAddressValue.text = fetchedAddress.toString()
                }

            }

            override fun onFailedLocationFetched() {
                binding.showLayout.tvAddressValue.text = address
            }
        }

        val fetchAddressTask = LiveEarthAddressFromLatLng(this, location!!, geoTaskCallback)
        // The label is filled only when the callback runs, and setTextOnUi does not wait for it.
        fetchAddressTask.execute()

    }

    private fun shareDetails() {
        val shareAppRateLink = resources.getString(R.string.rateUsAppLink)
        // The message has four lines: a fixed heading, formattedNumber, the current address and
        // the rate-us link from resources.
        val body =
            "Track my Location" + "\n" + formattedNumber + "\n" + address + "\n" + shareAppRateLink
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, body)
        // A null chooser title leaves the heading of the system share sheet to the platform.
        startActivity(Intent.createChooser(sendIntent, null))
    }


    override fun onBackPressed() {

        ShowAdsNoLocator.logAnalyticsForClicks("ShareDetailActivityOnBackPressed", this@ShareDetailActivity)
        // super.onBackPressed is not called, so leaving the screen depends on what this call does
        // with the activity and the interstitial held by LoadAdsLocator.
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(this@ShareDetailActivity, LoadAdsLocator.admobInterstitialAd)

    }

}
