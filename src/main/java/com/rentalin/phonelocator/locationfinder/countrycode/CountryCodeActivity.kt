/*
 * Reads the dialing-code asset and shows it as a searchable list. When the extra
 * "IntentCountryCodeActivity" is "Data", it lists the countries of the emergency-numbers asset
 * instead, each joined to its dialing code by region code. In that mode a tapped row's Data is
 * looked up again, turned into JSON with Gson and passed, with an intent for
 * EmergencyCallsActivity, to ShowAdsNoLocator. Every edit of the search box filters the full list
 * again, and Back is passed to the same ad helper.
 */
package com.rentalin.phonelocator.locationfinder.countrycode

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.countrycode.model.ModelClassJsonItem
import com.rentalin.phonelocator.locationfinder.databinding.ActivityCountryCodeBinding
import com.rentalin.phonelocator.locationfinder.emergencycalls.EmergencyCallsActivity
import com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel.Data

/**
 * Tile 4 ("OldData") lists the dialing codes of assets/country_std_code.json; tile 6 ("Data") lists
 * the countries of assets/emergency_numbers.json, and a tap opens that country's emergency numbers.
 */
class CountryCodeActivity : AppCompatActivity() {

    lateinit var binding: ActivityCountryCodeBinding
    private lateinit var mAdapter: CountryCodeAdapter
    /**
     * The full, unfiltered rows. The search always filters from this list, so an empty query
     * brings every row back.
     */
    private var countryList: List<ModelClassJsonItem> = emptyList()
    /**
     * Parsed emergency entries, filled only in emergency mode; a row tap finds its country here by
     * region code.
     */
    private var emergencyList: List<Data> = emptyList()
    private var isEmergency = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        LoadAdsLocator.loadNoLocatorBannerAdMob(binding.layoutBanner.adBanner, binding.layoutBanner.root, this)
        ShowAdsNoLocator.logAnalyticsForClicks("CountryCodeActivityOnCreate", this)

        // Any other value, or a missing extra, gives the plain dialing-code list.
        isEmergency = intent.getStringExtra("IntentCountryCodeActivity") == "Data"
        val gson = Gson()
        // The dialing-code asset is read in both modes, because emergency rows take their dial
        // codes from it.
        val countries: List<ModelClassJsonItem> = gson.fromJson(
            assets.open("country_std_code.json").bufferedReader().use { it.readText() },
            object : TypeToken<List<ModelClassJsonItem>>() {}.type
        )
        if (isEmergency) {
            emergencyList = gson.fromJson(
                assets.open("emergency_numbers.json").bufferedReader().use { it.readText() },
                object : TypeToken<List<Data>>() {}.type
            )
            // Each emergency country is shown with its dialing code, looked up by region code.
            countryList = emergencyList.map { data ->
                val country = data.country!!
                // With no dialing-code entry for the ISO code, the dial code is empty, so such a
                // row can match a search only by name.
                ModelClassJsonItem(country.ISOCode, countries.find { it.code == country.ISOCode }?.dialCode ?: "", country.Name)
            }
            binding.tbCountryCode.tvHeading.text = resources.getString(R.string.emergency)
        } else {
            countryList = countries
            binding.tbCountryCode.tvHeading.text = resources.getString(R.string.country_code)
        }

        // In plain dialing-code mode a tap does nothing.
        mAdapter = CountryCodeAdapter(countryList) { item ->
            if (isEmergency) {
                // first throws when nothing matches. Rows are built from emergencyList, so each
                // row's code has a match; if two entries share a code, the earlier one is opened.
                val data = emergencyList.first { it.country!!.ISOCode == item.code }
                ShowAdsNoLocator.logAnalyticsForClicks("CountryCodeToEmergencyCallsIntent", this)
                val intent = Intent(this, EmergencyCallsActivity::class.java)
                // The Data object travels as a JSON string under EXTRA_EMERGENCY_DATA, and
                // EmergencyCallsActivity parses it back with Gson.
                intent.putExtra(EmergencyCallsActivity.EXTRA_EMERGENCY_DATA, gson.toJson(data))
                ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(this, LoadAdsLocator.admobInterstitialAd, intent)
            }
        }
        binding.rvCountryCode.layoutManager = LinearLayoutManager(this)
        binding.rvCountryCode.adapter = mAdapter

        binding.tbCountryCode.ivBackArrow.setOnClickListener { onBackPressed() }
        // Clearing the text fires afterTextChanged with an empty query, which every name contains,
        // so the full list comes back.
        binding.tbCountryCode.cancel.setOnClickListener { binding.tbCountryCode.etSearch.text.clear() }
        binding.tbCountryCode.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Names match regardless of case; dial codes are a plain substring test, so the
                // query "92" matches the dial code "+92".
                val query = s.toString().trim()
                mAdapter.updateList(countryList.filter {
                    it.name.contains(query, ignoreCase = true) || it.dialCode.contains(query)
                })
            }
        })
    }

    /**
     * super is not called; leaving the screen is handed to the ad helper along with the loaded
     * interstitial.
     */
    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("CountryCodeActivityOnBackPressed", this)
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(this, LoadAdsLocator.admobInterstitialAd)
    }
}
