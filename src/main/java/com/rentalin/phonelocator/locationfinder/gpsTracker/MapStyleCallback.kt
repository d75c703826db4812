/*
 * Reports a chosen map style and, as a separate event, that the style dialog has closed.
 */
package com.rentalin.phonelocator.locationfinder.gpsTracker

interface MapStyleCallback {
    fun onTypeSelected(model: MapStyleModel)
    fun onDismissed()
}
