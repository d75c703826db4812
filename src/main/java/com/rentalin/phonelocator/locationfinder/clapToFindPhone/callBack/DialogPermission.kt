package com.rentalin.phonelocator.locationfinder.clapToFindPhone.callBack

/**
 * Answers of the permission dialog that HelperCallLog.openDialog shows.
 */
interface DialogPermission {
    fun onPositiveClick()

    fun onNegativeClick()
}
