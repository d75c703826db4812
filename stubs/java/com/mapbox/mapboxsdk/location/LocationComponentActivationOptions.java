package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/** Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions: nothing to configure. */
public class LocationComponentActivationOptions {

    public static Builder builder(Context context, Style style) {
        return new Builder();
    }

    public static class Builder {
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions();
        }
    }
}
