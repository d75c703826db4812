/*
 * Ambulance string lists, filled by Gson from the keys All and GSM.
 */
package com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel

data class Ambulance(
    val All: List<String>,
    val GSM: List<String>
)
