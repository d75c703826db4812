package com.rentalin.phonelocator.locationfinder.numberlocator.helper

import android.content.Context
import android.location.Location

/**
 * Finds the address line of a location with the Geocoder off the main thread and answers on the
 * main thread: a null address when the geocoder knows none there, onFailedLocationFetched when the
 * lookup itself fails.
 */
class LiveEarthAddressFromLatLng(
    private val context: Context,
    private val location: Location,
    private val callback: GeoTaskCallback
) {

    interface GeoTaskCallback {
        fun onSuccessLocationFetched(fetchedAddress: String?)
        fun onFailedLocationFetched()
    }

    @Suppress("DEPRECATION") // the blocking form, for before API 33
    fun execute() {
        lookUpAddresses(context, { getFromLocation(location.latitude, location.longitude, 1, it) },
            { getFromLocation(location.latitude, location.longitude, 1) }) { addresses ->
            if (addresses == null) {
                callback.onFailedLocationFetched()
            } else {
                callback.onSuccessLocationFetched(addresses.firstOrNull()?.getAddressLine(0))
            }
        }
    }
}
