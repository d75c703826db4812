package com.rentalin.phonelocator.locationfinder.mainscreen

/**
 * One tile of the main grid: its heading, its icon resource and the fixed id (1 to 10) that
 * MainActivity switches on when the tile is tapped.
 */
data class LocatorModel(
    var heading: String,
    var image: Int,
    var position: Int
)
