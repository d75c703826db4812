package com.rentalin.phonelocator.locationfinder.splash;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A user who declined consent on a device where the app-open ad cannot even be requested. Use with
 * {@code @Config(shadows = [...], instrumentedPackages = ["com.google.android.ump",
 * "com.google.android.gms.ads.appopen"])}, since Robolectric shadows only instrumented classes.
 */
public class NoConsentNoAdShadows {

    @Implements(ConsentInformation.class)
    public static class DeclinedConsent {
        @Implementation
        protected boolean canRequestAds() {
            return false;
        }
    }

    @Implements(AppOpenAd.class)
    public static class FailingAppOpenLoad {
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, int orientation,
                                   AppOpenAd.AppOpenAdLoadCallback callback) {
            throw new IllegalStateException("Mobile Ads SDK not initialised");
        }
    }
}
