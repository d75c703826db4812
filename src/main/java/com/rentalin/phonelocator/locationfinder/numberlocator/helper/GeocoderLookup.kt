package com.rentalin.phonelocator.locationfinder.numberlocator.helper

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.IOException

/**
 * Runs one Geocoder lookup off the main thread and hands its matches to [done] on the main thread:
 * null when the geocoder service fails (e.g. no network). [listenerForm] is the API 33 form, which
 * does the lookup off the calling thread by itself; [blockingForm] the older one, run on a thread.
 */
internal fun lookUpAddresses(
    context: Context,
    listenerForm: Geocoder.(Geocoder.GeocodeListener) -> Unit,
    blockingForm: Geocoder.() -> List<Address>?,
    done: (List<Address>?) -> Unit
) {
    val mainHandler = Handler(Looper.getMainLooper())
    val geocoder = Geocoder(context)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        geocoder.listenerForm(object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                mainHandler.post { done(addresses) }
            }

            override fun onError(errorMessage: String?) {
                mainHandler.post { done(null) }
            }
        })
    } else {
        Thread {
            val addresses = try {
                geocoder.blockingForm() ?: emptyList()
            } catch (e: IOException) {
                null
            }
            mainHandler.post { done(addresses) }
        }.start()
    }
}
