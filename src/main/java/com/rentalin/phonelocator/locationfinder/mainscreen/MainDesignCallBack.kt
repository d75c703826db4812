/*
 * Tap callback of the main grid, which receives the tapped tile.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen

interface MainDesignCallBack {
    fun onItemClick(model: LocatorModel)
}
