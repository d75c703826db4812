/*
 * Decides whether ads should show by reading purchase flags from the private preferences file
 * "PurchasePrefs". The constructor opens that file once, and each shouldShowAds call reads the
 * flags again, so a flag written to it counts on the next call.
 */
package com.rentalin.phonelocator.locationfinder.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPurchaseHelperLocator {
    private final SharedPreferences billingPreferences;

    public AppPurchaseHelperLocator(Context context) {
        this.billingPreferences = context.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE);
    }

    /** Ads are shown only when none of the stored purchase flags is set. */
    public boolean shouldShowAds() {
        // Missing keys default to false, so a fresh install with no stored flags shows ads.
        boolean isBaseAdsRemoved = billingPreferences.getBoolean("ads_purchase", false);
        boolean isLowestPlanActive = billingPreferences.getBoolean("one_annually", false);
        boolean isLowPlanActive = billingPreferences.getBoolean("one_monthly", false);
        // A purchase key or its splash key alone is enough to hide ads.
        boolean isAdsAddPurchaseSplash = billingPreferences.getBoolean("ads_purchase_splash", false);
        boolean isLowestPlanActiveSplash = billingPreferences.getBoolean("one_annually_splash", false);
        boolean isLowPlanActiveSplash = billingPreferences.getBoolean("one_monthly_splash", false);
        return !isBaseAdsRemoved && !isLowestPlanActive && !isLowPlanActive && !isAdsAddPurchaseSplash && !isLowestPlanActiveSplash && !isLowPlanActiveSplash;
    }
}
