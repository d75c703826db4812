/*
 * Fire service strings, which Gson reads from the single key All.
 */
package com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel

data class Fire(
    val All: List<String>
)
