package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd: a sample ad with fixed placeholder texts. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Placeholder native ad";
    }

    public String getCallToAction() {
        return "Open";
    }
}
