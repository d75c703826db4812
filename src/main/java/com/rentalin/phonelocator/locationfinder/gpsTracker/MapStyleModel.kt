/*
 * A map style's display name and the drawable resource of its preview image.
 */
package com.rentalin.phonelocator.locationfinder.gpsTracker

data class MapStyleModel(val styelName: String, val image: Int)
