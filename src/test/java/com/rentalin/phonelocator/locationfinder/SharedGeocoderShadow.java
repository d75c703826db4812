package com.rentalin.phonelocator.locationfinder;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The host's geocoder for tests: one answer shared by every Geocoder the app creates, since
 * Robolectric's own shadow keeps its answer per Geocoder object. Use with
 * {@code @Config(shadows = [SharedGeocoderShadow::class])}.
 */
@Implements(Geocoder.class)
public class SharedGeocoderShadow {
    public static List<Address> addresses = new ArrayList<>();
    public static String error;

    @Resetter
    public static void reset() {
        addresses = new ArrayList<>();
        error = null;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults,
            Geocoder.GeocodeListener listener) {
        answer(listener);
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults,
            Geocoder.GeocodeListener listener) {
        answer(listener);
    }

    private static void answer(Geocoder.GeocodeListener listener) {
        if (error != null) {
            listener.onError(error);
        } else {
            listener.onGeocode(new ArrayList<>(addresses));
        }
    }
}
