package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest: an empty request; nothing is fetched with it. */
public class AdRequest {

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
