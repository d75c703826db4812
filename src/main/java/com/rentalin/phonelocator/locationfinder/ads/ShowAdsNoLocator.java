/*
 * Decides on each navigation click whether to show an AdMob interstitial before the app moves on,
 * and shows a rewarded ad before another kind of navigation. Each interstitial flow first calls
 * adShowCounter, which advances the click counter shared in LoadAdsLocator. When that approves and
 * an interstitial is loaded, a loading dialog shows for adDialogTime ms, then the ad shows, and
 * the next step (starting an Intent or finishing the activity) runs from the ad's dismiss or
 * failure callback. Otherwise that step runs at once. Many paths ask
 * LoadAdsLocator.preReLoadAdsNoLocator for a fresh ad, and the shared state (adClickCounter,
 * canShowAppOpen, the ad slots) all lives in LoadAdsLocator.
 */
package com.rentalin.phonelocator.locationfinder.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rentalin.phonelocator.locationfinder.mainscreen.MapPremiumActivity;
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants;

/**
 * Holds only static members, so callers use it without an instance and every call reads and writes
 * the same counters in LoadAdsLocator.
 */
public class ShowAdsNoLocator {

    private static final String TAG = "ShowAds";
    /**
     * Delay in milliseconds between showing the loading dialog and showing the interstitial,
     * passed to postDelayed; being public and mutable, a change here affects every later flow.
     */
    public static int adDialogTime = 1000;

    // Shows an ad on the first click and then once every adShowAfter clicks.
    public static Boolean adShowCounter() {
        // With adShowAfter = 3 the counter goes 1 (show), 2, 3, 4 (show, reset to 1), 2, 3, 4
        // (show); resetting to 1 rather than 0 keeps the first-click branch from matching again,
        // so it fires only once per process run of the counter.
        LoadAdsLocator.adClickCounter++;
        Log.d("adShowCounter",  " " + LoadAdsLocator.adClickCounter);
        boolean adShow = false;
        if(LoadAdsLocator.adClickCounter == 1)   {
            adShow = true;
            Log.d("adShowCounter",  "one:  "  + 1 + " " + " show");
        } else if(LoadAdsLocator.adClickCounter > LoadAdsLocator.adShowAfter)   {
            adShow = true;
            LoadAdsLocator.adClickCounter = 1;
            Log.d("adShowCounter",  "two: " + "  >  " + " show ");
        }
        else {
            Log.d("adShowCounter",  " three " + " else "  + " No");
        }

        return adShow;
    }

    /**
     * Opens intent, possibly after an interstitial; when no ad is approved and in-app purchase is
     * enabled, users for whom shouldShowAds() is true also get MapPremiumActivity when the counter
     * sits at 2.
     */
    public static void simpleAdsNoLocatorAdmobMaxActivityWithInApp(Activity context, InterstitialAd mInterstitialAd, Intent intent) {
        // The dialog is built before the counter check, even on paths that never show it.
        ADsLoadingDialog dialog = new ADsLoadingDialog(context);

        // adShowCounter increments the shared counter on every call, so each call to this method
        // counts as a click whether or not an ad appears.
        if (adShowCounter()) {
            if (mInterstitialAd != null) {
                try {
                    // Showing or dismissing the dialog can throw if the activity's window is gone;
                    // failures are only printed so the ad flow still goes on.
                    dialog.show();
                } catch (Exception e) { e.printStackTrace(); }
                // new Handler() binds to the calling thread's Looper, so this method must run on a
                // thread that has one, such as the main thread; the posted task waits adDialogTime
                // ms so the dialog is seen before the ad.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) { e.printStackTrace(); }
                        mInterstitialAd.show(context);
                        // Navigation happens on dismissal, so the next screen opens after the user
                        // closes the ad, or at once when the ad fails to show.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // The shared canShowAppOpen flag is cleared while the interstitial
                                // is on screen and set again on dismissal.
                                LoadAdsLocator.canShowAppOpen=false;
                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                LoadAdsLocator.canShowAppOpen=true;
                                // An AdMob interstitial can be shown only once, so the shared slot
                                // is cleared and a new load is started before the next screen
                                // opens.
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                Log.d("ConstantAdsLoadAds", "simpleAdsNoLocatorAdmobMaxActivity" + LoadAdsLocator.adClickCounter);
                                context.startActivity(intent);
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The ad could not be shown, so the user goes on as if it had closed.
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                context.startActivity(intent);
                            }
                        });
                    }
                }, adDialogTime);
            } else {
                // The click was approved but no ad is loaded: a load is started for a later click
                // and navigation goes on without waiting for it.
                LoadAdsLocator.preReLoadAdsNoLocator(context);
                context.startActivity(intent);
            }
        } else {
            if (LocatorConstants.INSTANCE.getInAppPurchase()){
                if ((new AppPurchaseHelperLocator(context)).shouldShowAds()) {
                    // The counter is 2 only on the click after an approved one (the approved click
                    // left it at 1), so the premium screen follows each ad slot; it is started
                    // second, so it opens above the screen from intent.
                    if (LoadAdsLocator.adClickCounter == 2) {
                        LoadAdsLocator.preReLoadAdsNoLocator(context);
                        context.startActivity(intent);
                        context.startActivity(new Intent(context, MapPremiumActivity.class));
                    } else {
                        LoadAdsLocator.preReLoadAdsNoLocator(context);
                        context.startActivity(intent);
                    }
                    }else {
                    // Users for whom shouldShowAds() is false go straight on, and no reload is
                    // requested for them.
                    context.startActivity(intent);
                }
            } else {
                // With in-app purchase off, every unapproved click reloads and navigates.
                LoadAdsLocator.preReLoadAdsNoLocator(context);
                context.startActivity(intent);
            }
        }

    }

    /**
     * Same gating as the forward WithInApp flow, but the final step is finishing context instead
     * of starting an Intent.
     */
    public static void simpleAdsBackPressNoLocatorActivityWithInApp(Activity context, InterstitialAd mInterstitialAd) {
        ADsLoadingDialog dialog = new ADsLoadingDialog(context);

        if (adShowCounter()) {
            if (mInterstitialAd != null) {
                try {
                    dialog.show();
                } catch (Exception e) { e.printStackTrace(); }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) { e.printStackTrace(); }
                        mInterstitialAd.show(context);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                LoadAdsLocator.canShowAppOpen=false;
                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                LoadAdsLocator.canShowAppOpen=true;
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                Log.d("ConstantAdsLoadAds", "BackPressNoLocator " + LoadAdsLocator.adClickCounter);
                                // finish runs only after the ad is dismissed, so the user leaves
                                // this screen once the ad closes.
                                context.finish();
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The ad could not be shown, so the user goes on as if it had closed.
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                context.finish();
                            }
                        });
                    }
                }, adDialogTime);
            } else {
                LoadAdsLocator.preReLoadAdsNoLocator(context);
                context.finish();
            }
        } else {
            if (LocatorConstants.INSTANCE.getInAppPurchase()) {
                if ((new AppPurchaseHelperLocator(context)).shouldShowAds()) {
                    if (LoadAdsLocator.adClickCounter == 2) {
                        LoadAdsLocator.preReLoadAdsNoLocator(context);
                        // The premium screen is started before finish, so it opens in place of the
                        // screen being closed.
                        context.startActivity(new Intent(context, MapPremiumActivity.class));
                        context.finish();
                    } else {
                        LoadAdsLocator.preReLoadAdsNoLocator(context);
                        context.finish();
                    }
                } else {
                    // No reload is requested for users for whom shouldShowAds() is false.
                    context.finish();
                }
            } else {
                LoadAdsLocator.preReLoadAdsNoLocator(context);
                context.finish();
            }
        }

    }

    /**
     * Same as the WithInApp variant without the purchase checks: an unapproved click always
     * reloads and starts intent.
     */
    public static void simpleAdsNoLocatorAdmobMaxActivity(Activity context, InterstitialAd mInterstitialAd, Intent intent) {

        ADsLoadingDialog dialog = new ADsLoadingDialog(context);

        if (adShowCounter()) {
            if (mInterstitialAd != null) {
                try {
                    dialog.show();
                } catch (Exception e) { e.printStackTrace(); }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) { e.printStackTrace(); }
                        mInterstitialAd.show(context);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                LoadAdsLocator.canShowAppOpen=false;
                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                LoadAdsLocator.canShowAppOpen=true;
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                context.startActivity(intent);
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The ad could not be shown, so the user goes on as if it had closed.
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                context.startActivity(intent);
                            }
                        });
                    }
                }, adDialogTime);
            } else {
                LoadAdsLocator.preReLoadAdsNoLocator(context);
                context.startActivity(intent);
            }
        } else {

            // The counter still advanced inside adShowCounter, so this click counts toward the
            // next ad.
            LoadAdsLocator.preReLoadAdsNoLocator(context);
            context.startActivity(intent);

        }

    }

    /**
     * Back-press counterpart of simpleAdsNoLocatorAdmobMaxActivity: identical gating, ending in
     * finish instead of startActivity.
     */
    public static void simpleAdsBackPressNoLocatorAdmobMAXClearActivity(Activity context, InterstitialAd mInterstitialAd) {
        ADsLoadingDialog dialog = new ADsLoadingDialog(context);

        if (adShowCounter()) {
            if (mInterstitialAd != null) {
                try {
                    dialog.show();
                } catch (Exception e) { e.printStackTrace(); }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) { e.printStackTrace(); }
                        mInterstitialAd.show(context);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                LoadAdsLocator.canShowAppOpen=false;
                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                LoadAdsLocator.canShowAppOpen=true;
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                context.finish();
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The ad could not be shown, so the user goes on as if it had closed.
                                LoadAdsLocator.admobInterstitialAd = null;
                                LoadAdsLocator.preReLoadAdsNoLocator(context);
                                context.finish();
                            }
                        });
                    }
                }, adDialogTime);
            } else {
                LoadAdsLocator.preReLoadAdsNoLocator(context);
                context.finish();
            }

        } else {
            // No purchase or premium checks here; every unapproved back press reloads and
            // finishes.
            LoadAdsLocator.preReLoadAdsNoLocator(context);
            context.finish();
        }
    }
    /**
     * Logs eventName to Firebase Analytics with an empty parameter bundle; an exception from
     * logEvent is printed and swallowed so the calling click handler keeps running.
     */
    public static void logAnalyticsForClicks(String eventName, Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        try {
            mFirebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the rewarded ad, then opens intent and finishes this activity once the ad is
     * dismissed. Users for whom shouldShowAds() is false, and clicks with no rewarded ad loaded or
     * one that fails to show, go straight through.
     */
    public static void rewardedAdShow(Activity mContext, Intent intent) {

        // The purchase check comes first, so users for whom shouldShowAds() is false never touch
        // the rewarded ad slot.
        if ((new AppPurchaseHelperLocator(mContext)).shouldShowAds()) {
            if (LoadAdsLocator.rewardedAd != null) {
                // The callback is attached before show, so dismissal and failure handling is in
                // place when the ad opens.
                LoadAdsLocator.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("ConstantAdsLoadAds", "rewardedAds onAdClicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A rewarded ad is single-use, so the shared slot is cleared on dismissal.
                        LoadAdsLocator.rewardedAd = null;
                        Log.d("ConstantAdsLoadAds", "rewardedAds onAdDismissedFullScreenContent.");
                        // With adShowAfter = 3 the counter becomes 2; the next adShowCounter call
                        // makes it 3 (no ad) and the one after makes it 4 (ad), so one free click
                        // follows a rewarded ad before an interstitial can appear.
                        LoadAdsLocator.adClickCounter = LoadAdsLocator.adShowAfter -1;
                        Log.d("splashTAG", "adClickCounter: rewarded "  + LoadAdsLocator.adClickCounter);
                        // The target is started before this activity finishes, so the user lands
                        // on it instead of the previous screen.
                        mContext.startActivity(intent);
                        mContext.finish();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        LoadAdsLocator.rewardedAd = null;
                        mContext.startActivity(intent);
                        mContext.finish();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d("ConstantAdsLoadAds", "rewardedAds onAdImpression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("TAG", "Ad showed fullscreen content.");

                        Log.d("ConstantAdsLoadAds", "rewardedAds onAdShowedFullScreenContent.");
                    }
                });

                // The reward listener only logs; navigation waits for dismissal rather than the
                // reward, so closing the ad early still moves on.
                LoadAdsLocator.rewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        rewardItem.getAmount();
                        rewardItem.getType();
                        Log.d("ConstantAdsLoadAds", "User earned the reward.");
                    }
                });
            } else {
                // No rewarded ad is loaded, so the user goes on at once and no load is requested
                // here.
                mContext.startActivity(intent);
                mContext.finish();
            }
        }else {
            mContext.startActivity(intent);

            mContext.finish();
        }
    }
}
