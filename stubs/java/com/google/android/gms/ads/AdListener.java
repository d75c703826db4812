package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: events of a banner or native ad load. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
