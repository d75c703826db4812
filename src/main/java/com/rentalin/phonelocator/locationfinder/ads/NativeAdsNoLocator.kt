package com.rentalin.phonelocator.locationfinder.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.rentalin.phonelocator.locationfinder.R

object NativeAdsNoLocator {

    /**
     * Loads the native ad (native_admob_inApp) into adViewUnified, which ct_admob_native_layout
     * keeps hidden until an ad has filled its headline, body and action views. With ads off
     * nothing is requested, so it stays hidden.
     */
    fun loadLocatorCTAdmobNativeAds(activity: Activity, adViewUnified: NativeAdView) {
        if (!AppPurchaseHelperLocator(activity).shouldShowAds()) return
        AdLoader.Builder(activity, LoadAdsLocator.native_admob_inApp)
            .forNativeAd { nativeAd ->
                adViewUnified.findViewById<TextView>(R.id.adHeadline).text = nativeAd.headline
                adViewUnified.findViewById<TextView>(R.id.adBody).text = nativeAd.body
                adViewUnified.findViewById<TextView>(R.id.adCallToAction).text = nativeAd.callToAction
                adViewUnified.setNativeAd(nativeAd)
                adViewUnified.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("NativeAdsNoLocator", "native failed: " + loadAdError.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
