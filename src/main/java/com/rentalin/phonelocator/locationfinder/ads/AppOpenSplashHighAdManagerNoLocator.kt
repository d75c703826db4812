/*
 * Loads and shows one app-open ad for the splash screen, keeping the ad and its showing flag in
 * companion state that every instance shares. The constructor registers for activity callbacks and
 * process lifecycle events, so runningActivity follows the last started or resumed activity.
 * Loading is skipped while an unused ad younger than four hours exists, and a request is made only
 * when shouldShowAds returns true. Every other load path answers the caller through onAdCallBack.
 * Showing acts only while the current activity is PreSplashActivity, and dismissing the ad clears
 * it so the next load fetches a fresh one.
 */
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

import java.util.Date

class AppOpenSplashHighAdManagerNoLocator(private val myApplication: MyApplicationNoLocator) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Rebuilt on each load that finds no usable ad, and it answers the caller once, on success or
     * on failure.
     */
    private var callBackLoading: AppOpenAdLoadCallback? = null
    private val TAG = "StartSplashzzzzAdLogs"
    /**
     * Epoch milliseconds of the last successful load. It starts at 0 and only matters while
     * startOpenAd is non-null.
     */
    private var adLoadingTime: Long = 0
    /**
     * Set on start and resume, and cleared only when that same activity is destroyed.
     */
    private var runningActivity: Activity? = null
    /**
     * When runningActivity is not PreSplashActivity, neither callback is called, so the caller
     * gets no answer at all.
     */
    fun showNoLocatorHighStartAppOpenAd(callBack: SplashShowAppOpenCallback) {
        if (runningActivity is PreSplashActivity) {
            Log.d(TAG, "runningActivity is PreSplashActivity High")
            // isDisplayingAd stops a second show while one ad is already on screen.
            if (!isDisplayingAd && isStartAdAvailable()) {
                Log.d(TAG, "showStartAppOpenAd: Ad is available App Open Ad High")
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Dropping the ad makes isStartAdAvailable false, so the next load
                            // asks for a new ad instead of reusing a shown one.
                            startOpenAd = null
                            isDisplayingAd = false
                            callBack.onAdDismissedFullScreenContent()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            callBack.onAdFailedToShowFullScreenContent()
                        }

                        override fun onAdShowedFullScreenContent() {

                            isDisplayingAd = true
                        }
                    }
                // The availability check above has just confirmed startOpenAd is non-null, and
                // runningActivity matched PreSplashActivity.
                startOpenAd!!.show(runningActivity!!)
                Log.d(TAG, "showStartAppOpenAd: Showing App  open ad High")
                startOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            } else {
                Log.d(TAG, "Can not show ad. High")
                callBack.onAdFailedToShowFullScreenContent()
            }
        }
    }


    /**
     * Requests an ad and tells the caller through onAdCallBack when the request ends or is
     * skipped.
     */
    fun loadNoLocatorHighStartAppOpenAd(callBack: SplashLoadAppOpenCallback) {
        // Do not load ad if there is an unused ad.
        if (isStartAdAvailable()) {
            Log.d(TAG, "Ad is available App Open Ad High")
        } else {
            Log.d(TAG, "Ad requesting App Open Ad High")

            callBackLoading = object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    Log.d(TAG, "onAppOpenAdLoaded High")
                    startOpenAd = ad



                    // Starts the four-hour freshness window checked by callForLoadingTime.
                    adLoadingTime = Date().time
                    callBack.onAdCallBack()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    callBack.onAdCallBack()
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error High: $loadAdError")
                }
            }
            // The ad is requested only when shouldShowAds returns true.
            if (AppPurchaseHelperLocator(myApplication).shouldShowAds()) {
                Log.d(TAG, "loadStartAppOpenAd: Not Purchased High")
                try {
                    AppOpenAd.load(
                            myApplication,
                            LoadAdsLocator.app_open_splash_high_ad_id_admob,
                            AdRequest.Builder().build(),
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                            callBackLoading!!
                    )
                } catch (e: Exception) {
                    // A load that cannot even start still answers, so the splash moves on.
                    callBack.onAdCallBack()
                }
            } else {
                // When no ads are shown, the caller is still answered straight away, so the splash
                // does not wait.
                callBack.onAdCallBack()
            }

        }
    }

    /**
     * Tells whether fewer than the given hours have passed since the last load. For example, with
     * hours = 4 the limit is 14400000 ms: a load 14340000 ms ago gives true, while exactly
     * 14400000 ms gives false.
     */
    private fun callForLoadingTime(hours: Long): Boolean {
        val dateDifference: Long = Date().time - adLoadingTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * hours
    }

    fun isStartAdAvailable(): Boolean {

        // An ad counts as available only if it exists and was loaded less than four hours ago.
        return startOpenAd != null && callForLoadingTime(4)
    }

    init {
        // Registering here lets runningActivity be tracked from the first activity onward, as long
        // as the object is built in Application.onCreate.
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    interface SplashLoadAppOpenCallback {
        fun onAdCallBack()
    }

    interface SplashShowAppOpenCallback {
        fun onAdDismissedFullScreenContent()
        fun onAdFailedToShowFullScreenContent()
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

    /**
     * Clears the reference only when the current activity is destroyed, so the consent screen
     * finishing after PreSplashActivity has started does not leave the splash ad unable to show.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (runningActivity === activity) runningActivity = null
    }

    /**
     * Leaves isDisplayingAd unchanged and only drops the cached ad.
     */
    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "OnLifecycleEvent onStart")

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "OnLifecycleEvent onStop")
    }

    companion object {
        /**
         * Both values live in the companion, so they are shared by all instances and can be read
         * without one.
         */
        var isDisplayingAd = false
        var startOpenAd: AppOpenAd? = null//for start high App open Ad
    }
}
