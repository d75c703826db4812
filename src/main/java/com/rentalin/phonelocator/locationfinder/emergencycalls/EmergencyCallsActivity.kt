/*
 * Parses a Data object from the JSON string extra EXTRA_EMERGENCY_DATA and fills three rows, one
 * each for police, fire and ambulance. Each row uses the first non-blank entry of its service's
 * All list. showNumber either lets the row and its dialer icon open the phone dialer with that
 * number, or shows a placeholder and hides the icon. Back is handed to the ad helper with the
 * loaded interstitial.
 */
package com.rentalin.phonelocator.locationfinder.emergencycalls

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityEmergencyCallsBinding
import com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel.Data

/**
 * Shows one country's police, fire and ambulance numbers, passed as the JSON of its Data; a tap
 * opens the dialer with the number, and a service the data lacks shows as not available.
 */
class EmergencyCallsActivity : AppCompatActivity() {

    lateinit var binding: ActivityEmergencyCallsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmergencyCallsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        LoadAdsLocator.loadNoLocatorBannerAdMob(binding.layoutBanner.adBanner, binding.layoutBanner.root, this)
        ShowAdsNoLocator.logAnalyticsForClicks("EmergencyCallsActivityOnCreate", this)

        // The extra is required: without it Gson returns null and the next line throws.
        // CountryCodeActivity puts the extra in before starting this screen.
        val data = Gson().fromJson(intent.getStringExtra(EXTRA_EMERGENCY_DATA), Data::class.java)
        // A null country leaves the heading empty rather than failing.
        binding.tbEmergency.tvHeading.text = data.country?.Name
        binding.tbEmergency.ivBackArrow.setOnClickListener { onBackPressed() }

        // Gson leaves a list null when its key is absent, whatever its declared type.
        showNumber(data.police?.All?.firstOrNull { it.isNotBlank() }, binding.tvPoliceCode, binding.clPolice, binding.ivPoliceDiler)
        // For example, All = ["", "112"] shows 112; an empty or all-blank list takes the
        // not-available path.
        showNumber(data.fire?.All?.firstOrNull { it.isNotBlank() }, binding.tvFireCode, binding.clFire, binding.ivFireDiler)
        showNumber(data.ambulance?.All?.firstOrNull { it.isNotBlank() }, binding.tvAmbulanceCode, binding.clAmbulance, binding.ivAmbulanceDiler)
    }

    /**
     * A null number means the service has no usable entry; otherwise both clService and tvDialer
     * open the dialer.
     */
    private fun showNumber(number: String?, tvCode: TextView, clService: View, tvDialer: View) {
        if (number == null) {
            tvCode.text = resources.getString(R.string.nl_not_available)
            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
            // shift.
            tvDialer.visibility = View.INVISIBLE
            return
        }
        tvCode.text = number
        val dial = View.OnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("EmergencyCallsDialIntent", this)
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
        // The whole row and its icon share one listener, so both do the same thing.
        clService.setOnClickListener(dial)
        tvDialer.setOnClickListener(dial)
    }

    /**
     * super is not called; closing is left to the ad helper.
     */
    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("EmergencyCallsActivityOnBackPressed", this)
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(this, LoadAdsLocator.admobInterstitialAd)
    }

    companion object {
        /**
         * The key that CountryCodeActivity puts the JSON of Data under.
         */
        const val EXTRA_EMERGENCY_DATA = "EmergencyData"
    }
}
