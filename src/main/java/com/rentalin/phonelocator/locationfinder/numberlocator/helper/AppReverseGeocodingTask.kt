package com.rentalin.phonelocator.locationfinder.numberlocator.helper

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException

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

    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute() {
        val geocoder = Geocoder(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener form does the lookup off the calling thread by itself.
            geocoder.getFromLocationName(nameOrAddress, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    answer(addresses.firstOrNull())
                }

                override fun onError(errorMessage: String?) {
                    mainHandler.post { callback.onFailedLocationFetched() }
                }
            })
        } else {
            Thread {
                try {
                    @Suppress("DEPRECATION")
                    answer(geocoder.getFromLocationName(nameOrAddress, 1)?.firstOrNull())
                } catch (e: IOException) {
                    mainHandler.post { callback.onFailedLocationFetched() }
                }
            }.start()
        }
    }

    private fun answer(address: Address?) {
        mainHandler.post { callback.onSuccessLocationFetched(address?.let { LatLng(it.latitude, it.longitude) }) }
    }
}
