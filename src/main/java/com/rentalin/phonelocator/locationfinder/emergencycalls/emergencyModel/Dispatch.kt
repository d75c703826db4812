/*
 * Dispatch string lists, filled by Gson from the keys All, Fixed and GSM.
 */
package com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel

data class Dispatch(
    val All: List<String>,
    val Fixed: List<String>,
    val GSM: List<String>
)
