package com.rentalin.phonelocator.locationfinder.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The ad ids and switches that MyApplicationNoLocator copies from LocatorDatabase/ADS_IDS, the
 * shared click counter and the interstitial and banner loading used by every screen.
 */
public class LoadAdsLocator {

    private static final String TAG = "ConstantAdsLoadAds";

    // Empty until the database answers.
    public static String appid_admob_inApp = "";
    public static String banner_admob_inApp = "";
    public static String interstitial_admob_inApp = "";
    public static String native_admob_inApp = "";
    public static String app_open_ad_id_admob = "";
    public static String app_open_splash_high_ad_id_admob = "";
    public static String admob_banner_rectangle_id = "";

    public static boolean should_show_app_open = false;
    public static long next_ads_time = 0;
    public static int adShowAfter = 3;
    public static double current_counter = 0;
    // Set by each database answer, cleared once IntroScreenActivity has advanced current_counter.
    public static boolean haveGotSnapshot = false;

    public static int adClickCounter = 0;
    // False while an interstitial or the disclaimer is on screen, so no app-open ad covers it.
    public static boolean canShowAppOpen = true;

    public static InterstitialAd admobInterstitialAd = null;
    public static RewardedAd rewardedAd = null;

    /** Loads an interstitial into admobInterstitialAd unless one is held or ads are off. */
    public static void preLoadNoLocatorAds(Context context) {
        if (admobInterstitialAd != null || !new AppPurchaseHelperLocator(context).shouldShowAds()) {
            return;
        }
        InterstitialAd.load(context, interstitial_admob_inApp, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitialAd = interstitialAd;
                        Log.d(TAG, "interstitial loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "interstitial failed: " + loadAdError.getMessage());
                    }
                });
    }

    /** Called after an interstitial was used or was missing, to have one ready for a later click. */
    public static void preReLoadAdsNoLocator(Context context) {
        preLoadNoLocatorAds(context);
    }

    /**
     * Puts a banner into adBanner, or hides the whole banner layout when ads are off or no banner
     * could be loaded.
     */
    public static void loadNoLocatorBannerAdMob(FrameLayout adBanner, ConstraintLayout layoutRoot, Activity activity) {
        if (!new AppPurchaseHelperLocator(activity).shouldShowAds()) {
            layoutRoot.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(banner_admob_inApp);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "banner failed: " + loadAdError.getMessage());
                layoutRoot.setVisibility(View.GONE);
            }
        });
        adBanner.removeAllViews();
        adBanner.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** The same banner; AdRequest here carries no collapsible extras, so it does not collapse. */
    public static void loadNoLocatorBannerCollapsibleAdMob(FrameLayout adBanner, ConstraintLayout layoutRoot, Activity activity) {
        loadNoLocatorBannerAdMob(adBanner, layoutRoot, activity);
    }
}
