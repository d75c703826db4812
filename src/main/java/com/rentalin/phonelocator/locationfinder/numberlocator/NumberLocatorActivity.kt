/*
 * Lets the user pick a country and type a phone number, checks the number with libphonenumber, and
 * derives a city name from a bundled table of dialing prefixes before moving to the details
 * screen. onCreate loads two JSON assets into in-memory lists and, once READ_CONTACTS is granted,
 * wires the UI in clickListeners. The country choice and the last searched number are kept in
 * SharedPreferences, so the screen restores them on the next visit. dataSetTo must run before
 * searchLocation, because it sets the region code and creates the shared editor that
 * searchLocation writes through.
 */
package com.rentalin.phonelocator.locationfinder.numberlocator

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.countrycode.model.ModelClassJsonItem
import com.rentalin.phonelocator.locationfinder.databinding.ActivityNumberLocatorBinding
import com.rentalin.phonelocator.locationfinder.numberlocator.model.ValidNumberModel
import com.rentalin.phonelocator.locationfinder.util.CountrySelectDialogBox
import com.rentalin.phonelocator.locationfinder.util.HelperCallLog
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import java.io.IOException
import java.util.Locale
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject

class NumberLocatorActivity : AppCompatActivity() {
    /**
     * Preferences file named after the package; holds CountryFlag, CountryCode, CountryName,
     * CellNumber and CityName.
     */
    private var sp: SharedPreferences? = null
    val TAG = "NumberLocator"
    lateinit var binding: ActivityNumberLocatorBinding
    /**
     * Created in dataSetTo and reused by searchLocation, so it is only usable after a country has
     * been set.
     */
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Every country read from country_std_code.json; the country dialog indexes into this list.
     */
    val list = ArrayList<ModelClassJsonItem>()
    /**
     * Country, city and prefix rows from city_code.json, searched by getCityNameByPhoneNumber.
     */
    private val listCityCode = ArrayList<ValidNumberModel>()
    private val onlyCountry = ArrayList<String>()

    /**
     * The value "code" means no region is selected yet; searchLocation checks for it and refuses
     * to search.
     */
    var mCountryCode = "code"
    var mCountryName = "name"
    /**
     * These starting values are replaced from preferences in clickListeners before they are shown.
     */
    var mCountryDialCode = "+92"
    var mCountryFlag = "US"
    var cityName ="city"


    lateinit var enterNumber: String

    private lateinit var phoneUtil: PhoneNumberUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberLocatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showBannerLocator()

        sp = getSharedPreferences(packageName, MODE_PRIVATE)

        readJsonFileCountry()
        readJsonFileCityCode()

        ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorOnCreate", this)
        phoneUtil = PhoneNumberUtil.getInstance()

        // Click handlers are attached only once the contacts permission is held; otherwise the
        // request result decides in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            clickListeners()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 11 is not checked in the result callback, which looks only at the
                // first grant result.
                ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.READ_CONTACTS), 11)
            } else {
                clickListeners()
            }
        }

        Log.d(TAG, "onCreate: $LocatorConstants.LocatorAD")
    }

    private fun showBannerLocator() {
        LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this@NumberLocatorActivity
        )
    }


    private fun clickListeners() {
        // Stored values fall back to the United States entry when nothing was saved yet; the
        // number field is prefilled with the last searched number.
        mCountryDialCode = sp!!.getString("CountryCode", "+1").toString()!!
        mCountryName = sp!!.getString("CountryName", "United States").toString()!!
        mCountryFlag = sp!!.getString("CountryFlag", "US").toString()!!
        enterNumber = sp!!.getString("CellNumber", "").toString()

        binding.LtLayout.etNumber.setText(enterNumber)
        Log.d(TAG, "mCountryDialCode: $mCountryDialCode")
        Log.d(TAG, "mCountryName: $mCountryName")
        Log.d(TAG, "mCountryFlag: $mCountryFlag")
        Log.d(TAG, "sp enterNumber: $enterNumber")

        // Argument order matches the model constructor (code, dialCode, name), so the saved
        // CountryFlag value is the region code and goes back into mCountryCode.
        dataSetTo(ModelClassJsonItem(mCountryFlag, mCountryDialCode, mCountryName))

        binding.LtLayout.ivBackArrow.setOnClickListener {
            showAdOnMainClick(
                Intent(
                    this@NumberLocatorActivity, MainActivity::class.java
                )
            )
        }


    // Returns true for every editor action, so the keyboard action is consumed and always starts a
    // search.
    binding.LtLayout.etNumber.setOnEditorActionListener { v, actionId, event ->
        searchLocation()
        true
    }

    binding.LtLayout.ivSearchNumber.setOnClickListener {
        searchLocation()
    }

        binding.LtLayout.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text hides the clear button and any other text shows it.
            if (s != null && s.length == 0) {
                binding.LtLayout.ivClose.visibility = View.GONE
            } else {
                binding.LtLayout.ivClose.visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable?) {
            }
        })


        binding.LtLayout.ivClose.setOnClickListener { binding.LtLayout.etNumber.getText().clear() }

        binding.LtLayout.clSpinner.setOnClickListener {
            // The dialog reports the chosen position, which maps straight into list.
            CountrySelectDialogBox(this, list) { index ->
                Log.d(TAG, "readJsonFileCountry:    ${list[index]}")
                dataSetTo(list[index])
            }.show()
        }
    }//end of Click Listener

    @SuppressLint("SuspiciousIndentation")
    private fun searchLocation() {
        // The region code, not the dial code, is what libphonenumber needs as the default region
        // for numbers typed without a plus sign.
        if (mCountryCode != "code") {
        enterNumber = binding.LtLayout.etNumber.text.toString()
            Log.d(TAG, "set enterNumber: $enterNumber")

            var phoneNumber: Phonenumber.PhoneNumber? = null
        // Parse failures are swallowed and leave phoneNumber null, which ends in the same "Number
        // not Valid" toast as an invalid number.
        try {
                phoneNumber = phoneUtil.parse(enterNumber, mCountryCode)
        } catch (e: Exception) {
            }

        if (phoneNumber != null) {
            val isValid = phoneUtil.isValidNumber(phoneNumber)

            if (isValid) {
                    val countryCode = phoneUtil.getCountryCodeForRegion(mCountryCode)
                    Log.d(TAG, "countryCode: $countryCode")
                    // City lookup uses the raw typed text, not the parsed number, so prefixes are
                    // matched against exactly what the user entered.
                    cityName = getCityNameByPhoneNumber(enterNumber)
                    editor.putString("CityName",cityName)
                    editor.putString("CellNumber", enterNumber)
                    Log.d(TAG, "cityName: $cityName")
                // Writes CityName and CellNumber in one apply, after the country keys that
                // dataSetTo already saved.
                editor.apply()

                HelperCallLog.hideKeyboard(this@NumberLocatorActivity)
                    ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorSearchLocation", this@NumberLocatorActivity)
                // Navigation to the details screen goes through the ad helper rather than
                // startActivity.
                showAdOnMainClick(
                    Intent(
                        this@NumberLocatorActivity, ShowDetailsActivity::class.java
                    )
                )

            } else {
                setToast("Number not Valid")
            }
        } else {
                setToast("Number not Valid")
            }

        } else {
            Toast.makeText(this@NumberLocatorActivity, "Select country  ", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setToast(msg: String) {
        Toast.makeText(this@NumberLocatorActivity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun readJsonFileCountry() { 
        try { 
            // A missing asset is only printed, which leaves list empty and the country dialog with
            // nothing to show.
            val inputStream = assets.open("country_std_code.json")
            val json = inputStream.bufferedReader().use { it.readText() } 
            val jsonArray = JSONArray(json) 

            // Each element is turned back into text and parsed again as a JSONObject before its
            // name, dialCode and code fields are read.
            for (i in 0 until jsonArray.length()) {
                val country = jsonArray.get(i).toString()
                var countriesObject =  JSONObject(country)
                val name = countriesObject.getString("name")
                val dialObject = countriesObject.getString("dialCode")
                val code = countriesObject.getString("code")

                list.add(ModelClassJsonItem(code,dialObject,name))
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun readJsonFileCityCode() {
        try {
            val inputStream = assets.open("city_code.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            val jsonArray = JSONArray(json)

            // Each row carries country, city and prefix strings; the country text must match the
            // country names from the other file for lookups to find it.
            for (i in 0 until jsonArray.length()) {
                val cityEntry = jsonArray.get(i).toString() // item Array Elements Convert to String
                var cityObject = JSONObject(cityEntry)// String elements with name Convert to JsonObject
                val country = cityObject.getString("country")
                val city = cityObject.getString("city")
                val code = cityObject.getString("code")
                listCityCode.add(ValidNumberModel(country, city, code)) // Add to List here Class Details
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //Ads Functions for navigating
    private fun showAdOnMainClick(intent: Intent) {
        // Hands the intent to ShowAdsNoLocator together with the current interstitial; any
        // activity start happens inside that helper.
        ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(this, LoadAdsLocator.admobInterstitialAd, intent)
        return
    }

    /**
     * Applies a country choice: updates the three fields, shows the dial code, loads the flag
     * image for the lowercased region code with Glide, and saves the choice.
     */
    fun dataSetTo(modelClassJsonItem: ModelClassJsonItem) {
        mCountryCode = modelClassJsonItem.code
        mCountryDialCode = modelClassJsonItem.dialCode
        mCountryName = modelClassJsonItem.name
        binding.LtLayout.dTitleTv.setText(modelClassJsonItem.dialCode)

            Glide.with(this@NumberLocatorActivity)
            .load("https://flagpedia.net/data/flags/normal/${mCountryCode.lowercase(Locale.getDefault())}.png")
            .into(binding.LtLayout.imageView)

         // A fresh editor replaces the one searchLocation will use, so later writes there go
         // through this instance.
         editor = sp!!.edit()
         editor.putString("CountryFlag", mCountryCode)
         editor.putString("CountryCode", mCountryDialCode)
         editor.putString("CountryName", mCountryName)
        Log.d(TAG, "CountryName: $mCountryName")
        Log.d(TAG, "CountryFlag: $mCountryCode")
        Log.d(TAG, "CountryCode: $mCountryDialCode")
        editor.apply()
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("TAG", "onRequestPermissionsResult: ")
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            clickListeners()
        } else {
            Toast.makeText(this@NumberLocatorActivity, "Permission Declined by User", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Does not call super, so back always routes through the ad helper to MainActivity instead of
     * just finishing.
     */
    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorActivityOnBackPressed", this)
        showAdOnMainClick(Intent(this, MainActivity::class.java))
    }

    /**
     * Fallback when no prefix matches: a random city of the selected country, or the country name
     * itself when the table has none for it.
     */
    private fun getRandomCityName(): String {
        // Rows are matched on the country name, not the region or dial code.
        val cities = listCityCode.filter { it.country == mCountryName }.map { it.city }
        Log.d(TAG, "matchingCities: " + cities)
        return if (cities.isNotEmpty()) {
            val randomIndex = Random().nextInt(cities.size)
            cities[randomIndex]
        } else {
            mCountryName
        }
    }

    /**
     * Collects every city whose prefix starts the number within the selected country and returns
     * one at random. Example: typed "0421234567" becomes "421234567"; a row with code "42" for the
     * chosen country matches, while "4" and "421" rows would match too, and one of them is picked.
     */
    private fun getCityNameByPhoneNumber(phoneNumber: String): String {
        val matchingCities = mutableListOf<String>()
        for (city in listCityCode) {
            val cityCode = city.code
            val country = city.country
            // Numbers with a leading trunk prefix "0" are matched without it
            if (phoneNumber.startsWith("0")){
                // Only one leading zero is removed; "00..." keeps its second zero and is then
                // compared as is.
                val number = phoneNumber.substring(1)
                if (number.startsWith(cityCode) && country == mCountryName) {
                    matchingCities.add(city.city)
                }
            }else {
                if (phoneNumber.startsWith(cityCode) && country == mCountryName) {
                    matchingCities.add(city.city)
                }
            }
        }
        if (matchingCities.isNotEmpty()){
            // When several prefixes overlap, the result is random, so the same number can give
            // different cities on different searches.
            return matchingCities[Random().nextInt(matchingCities.size)]
        }
        return getRandomCityName()
    }
}
