package com.rentalin.phonelocator.locationfinder.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.rentalin.phonelocator.locationfinder.splash.PreSplashActivity
import com.rentalin.phonelocator.locationfinder.splash.UserMessagingActivity

import java.util.Date

/**
 * Shows the app-open ad when the app comes back to the foreground (process ON_START), never over
 * the consent or splash screen, and loads the next one once an ad has been used. One instance per
 * application, created by MyApplicationNoLocator.
 */
class AppOpenAdManagerNoLocator(private val myApplication: MyApplicationNoLocator) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private val TAG = "AppOpenAdLogs"
    private var appOpenAd: AppOpenAd? = null
    private var adLoadingTime: Long = 0
    private var isDisplayingAd = false
    private var runningActivity: Activity? = null

    private fun loadNoLocatorAppOpenAd() {
        if (appOpenAd != null || !AppPurchaseHelperLocator(myApplication).shouldShowAds()) return
        AppOpenAd.load(
            myApplication,
            LoadAdsLocator.app_open_ad_id_admob,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    adLoadingTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAppOpenAdFailedToLoad: $loadAdError")
                }
            })
    }

    // Loaded ads count as stale after 4 hours, as for the splash ad.
    private fun isAdAvailable(): Boolean =
        appOpenAd != null && Date().time - adLoadingTime < 4 * 3600000L

    private fun showNoLocatorAppOpenAd() {
        val activity = runningActivity
        if (activity == null || activity is PreSplashActivity || activity is UserMessagingActivity || isDisplayingAd ||
            !LoadAdsLocator.canShowAppOpen || !LoadAdsLocator.should_show_app_open ||
            !AppPurchaseHelperLocator(myApplication).shouldShowAds()
        ) {
            loadNoLocatorAppOpenAd()
            return
        }
        if (!isAdAvailable()) {
            appOpenAd = null
            loadNoLocatorAppOpenAd()
            return
        }
        appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isDisplayingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isDisplayingAd = false
                loadNoLocatorAppOpenAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isDisplayingAd = false
                loadNoLocatorAppOpenAd()
            }
        }
        Log.d(TAG, "showing app open ad")
        appOpenAd!!.show(activity)
    }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showNoLocatorAppOpenAd()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (runningActivity === activity) runningActivity = null
    }
}
