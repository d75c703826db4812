/*
 * Shows a two-tab pager of software and hardware details, with a banner ad and analytics logging.
 * onCreate inflates and sets the binding first, because the banner, the toolbar and the pager all
 * read their views from it. The pager gets a ViewPagerMapAdapter, and a TabLayoutMediator labels
 * tabs 0 and 1. Back navigation, from the toolbar arrow or the system, goes through the overridden
 * onBackPressed. It logs the event and hands the activity and the shared interstitial ad to
 * ShowAdsNoLocator without calling super.
 */
package com.rentalin.phonelocator.locationfinder.phoneInfo

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityDeviceInfoBinding
import com.rentalin.phonelocator.locationfinder.phoneInfo.adapter.ViewPagerMapAdapter

class DeviceInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityDeviceInfoBinding
    lateinit var mapAdapter: ViewPagerMapAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBannerLocator()
        binding.tbFakeCall.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.tbFakeCall.tvHeading.text = resources.getString(R.string.device_info)

        mapAdapter = ViewPagerMapAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = mapAdapter
        // Keeps up to two pages on each side of the current one alive, so with two tabs both stay
        // built while switching.
        binding.viewPager.offscreenPageLimit = 2

        // false turns off tab auto-refresh when the adapter's data changes, and true
        // smooth-scrolls the pager on a tab tap; any position past 1 gets no label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Software Info"
                }

                1 -> {
                    tab.text = "Hardware Info"
                }

            }

        }.attach()

        ShowAdsNoLocator.logAnalyticsForClicks("DeviceInfoActivity", this)

    }

    private fun showBannerLocator() {
        LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this
        )
    }

    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("DeviceInfoActivityOnBackPressed",this)
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(
            this,
            LoadAdsLocator.admobInterstitialAd
        )
    }

}
