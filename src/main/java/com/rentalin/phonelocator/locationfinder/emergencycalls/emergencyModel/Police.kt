/*
 * Police string lists, filled by Gson from the keys All and GSM.
 */
package com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel

data class Police(
    val All: List<String>,
    val GSM: List<String>
)
