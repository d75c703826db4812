/*
 * Acts as a menu screen that opens device info, system info or the system data usage settings,
 * with a banner ad and analytics logging. Device info and system info are started through
 * showAdOnMainClick, which passes the target Intent to ShowAdsNoLocator along with the shared
 * interstitial ad, so this activity never calls startActivity for them itself. Data usage goes
 * straight to the settings intent with no ad step. Back, from the arrow or the system, logs an
 * event and hands off to the ads helper without calling super.
 */
package com.rentalin.phonelocator.locationfinder.phoneInfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityPhoneInfoBinding

class PhoneInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityPhoneInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView has set binding, since it reads the banner views from
        // binding.layoutBanner.
        showBannerLocator()
        binding.tbFakeCall.tvHeading.text = resources.getString(R.string.phone_info)
        binding.tbFakeCall.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.DeviceInfo.setOnClickListener {
            showAdOnMainClick(Intent(this, DeviceInfoActivity::class.java))
        }
        binding.systemInfo.setOnClickListener {
            showAdOnMainClick(Intent(this, SystemInfoActivity::class.java))
        }
        binding.DataUsage.setOnClickListener {
            openDataUsageSettings()
        }

        ShowAdsNoLocator.logAnalyticsForClicks("PhoneInfoActivity", this)
    }

    private fun showBannerLocator() {
        LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this
        )
    }

    private fun showAdOnMainClick(intent: Intent) {
        ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(this,LoadAdsLocator.admobInterstitialAd,intent)
    }

    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("PhoneInfoActivityOnBackPressed",this)
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(
            this,
            LoadAdsLocator.admobInterstitialAd
        )
    }

    private fun openDataUsageSettings() {
        val intent = Intent(Settings.ACTION_DATA_USAGE_SETTINGS)

        try {
            // resolveActivity returns null when no installed activity handles the intent, so the
            // toast shows instead; if startActivity still throws ActivityNotFoundException, the
            // catch below handles it.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                // If this version of Android doesn't have the DATA_USAGE_SETTINGS Intent, show a toast message
                Toast.makeText(
                    this,
                    "This Version Cannot Data Usage Setting",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: ActivityNotFoundException) {
            // Handle the exception if the settings activity is not found
            Toast.makeText(this, "Error: Data Usage Settings not available on this device", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
