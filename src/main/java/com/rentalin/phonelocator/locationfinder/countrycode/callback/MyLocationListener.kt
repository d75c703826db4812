/*
 * A callback through which its implementer is handed a new Location.
 */
package com.rentalin.phonelocator.locationfinder.countrycode.callback

import android.location.Location

interface MyLocationListener {
    fun onLocationChange(location: Location)
}
