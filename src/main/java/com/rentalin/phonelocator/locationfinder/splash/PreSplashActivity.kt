package com.rentalin.phonelocator.locationfinder.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.ads.AppOpenSplashHighAdManagerNoLocator
import com.rentalin.phonelocator.locationfinder.ads.AppPurchaseHelperLocator
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.MyApplicationNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityPreSplashBinding
import com.rentalin.phonelocator.locationfinder.introScreen.IntroScreenActivity
import com.rentalin.phonelocator.locationfinder.mainscreen.AppPurchaseActivity
import com.rentalin.phonelocator.locationfinder.util.DisclaimerDialogBox
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants

/**
 * Loads the splash app-open ad, shows the start button once the load has answered, and on its tap
 * (after the one-time disclaimer) shows the ad and then moves on.
 */
class PreSplashActivity : AppCompatActivity() {
    lateinit var binding: ActivityPreSplashBinding
    private lateinit var spfs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same file IntroScreenActivity writes ShowIntro to.
        spfs = getSharedPreferences(packageName, MODE_PRIVATE)

        val adManager = MyApplicationNoLocator.appOpenSplashAdManagerLocator!!
        // The load answers only when it requests an ad, so a held ad shows the button at once.
        if (adManager.isStartAdAvailable()) {
            binding.tvLetsStart.visibility = View.VISIBLE
        } else {
            adManager.loadNoLocatorHighStartAppOpenAd(object :
                AppOpenSplashHighAdManagerNoLocator.SplashLoadAppOpenCallback {
                override fun onAdCallBack() {
                    binding.tvLetsStart.visibility = View.VISIBLE
                }
            })
        }

        binding.tvLetsStart.setOnClickListener {
            if (spfs.getBoolean("DisclaimerAccepted", false)) {
                showSplashAd()
            } else {
                DisclaimerDialogBox(this) {
                    spfs.edit().putBoolean("DisclaimerAccepted", true).apply()
                    // The dialog turned app-open ads off while it was up.
                    LoadAdsLocator.canShowAppOpen = true
                    showSplashAd()
                }.show()
            }
        }
    }

    private fun showSplashAd() {
        binding.tvLetsStart.isEnabled = false
        // With ads off no ad is held and none is shown, so move on at once.
        if (!AppPurchaseHelperLocator(this).shouldShowAds()) {
            moveNext()
            return
        }
        MyApplicationNoLocator.appOpenSplashAdManagerLocator!!.showNoLocatorHighStartAppOpenAd(object :
            AppOpenSplashHighAdManagerNoLocator.SplashShowAppOpenCallback {
            override fun onAdDismissedFullScreenContent() = moveNext()
            override fun onAdFailedToShowFullScreenContent() = moveNext()
        })
    }

    // The intro until it has been finished once, then the same choice as the intro's last tap.
    private fun moveNext() {
        val next = when {
            !spfs.getBoolean("ShowIntro", false) -> IntroScreenActivity::class.java
            LocatorConstants.inAppPurchase && AppPurchaseHelperLocator(this).shouldShowAds() ->
                AppPurchaseActivity::class.java
            else -> MainActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
