package com.rentalin.phonelocator.locationfinder.numberlocator.helper

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.IOException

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

    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute() {
        val geocoder = Geocoder(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener form does the lookup off the calling thread by itself.
            geocoder.getFromLocation(location.latitude, location.longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    answer(addresses.firstOrNull()?.getAddressLine(0), true)
                }

                override fun onError(errorMessage: String?) {
                    answer(null, false)
                }
            })
        } else {
            Thread {
                try {
                    @Suppress("DEPRECATION")
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    answer(addresses?.firstOrNull()?.getAddressLine(0), true)
                } catch (e: IOException) {
                    answer(null, false)
                }
            }.start()
        }
    }

    private fun answer(addressLine: String?, answered: Boolean) {
        mainHandler.post {
            if (answered) {
                callback.onSuccessLocationFetched(addressLine)
            } else {
                callback.onFailedLocationFetched()
            }
        }
    }
}
