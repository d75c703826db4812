/*
 * Implemented by ExitAppActivity so the rating dialog can report a yes.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen

interface ExistingAppCallBack {
    fun getRatingSave()
}
