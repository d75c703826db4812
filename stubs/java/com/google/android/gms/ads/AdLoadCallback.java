package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdLoadCallback: answer to a full-screen ad load. */
public class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
