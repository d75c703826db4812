package com.rentalin.phonelocator.locationfinder.numberlocator.helper

import android.content.Context
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Looks a place name or address up with the Geocoder off the main thread and answers on the main
 * thread: the first match's coordinates, null when nothing matches, or onFailedLocationFetched
 * when the geocoder service fails (e.g. no network).
 */
class AppReverseGeocodingTask(
    private val context: Context,
    private val nameOrAddress: String,
    private val callback: AppGeocodingCallback
) {

    interface AppGeocodingCallback {
        fun onSuccessLocationFetched(latLngsFetched: LatLng?)
        fun onFailedLocationFetched()
    }

    @Suppress("DEPRECATION") // the blocking form, for before API 33
    fun execute() {
        lookUpAddresses(context, { getFromLocationName(nameOrAddress, 1, it) },
            { getFromLocationName(nameOrAddress, 1) }) { addresses ->
            if (addresses == null) {
                callback.onFailedLocationFetched()
            } else {
                callback.onSuccessLocationFetched(addresses.firstOrNull()?.let { LatLng(it.latitude, it.longitude) })
            }
        }
    }
}
