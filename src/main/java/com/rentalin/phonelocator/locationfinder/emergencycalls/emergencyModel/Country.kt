/*
 * Country identity strings, filled by Gson from ISOCode, ISONumeric and Name.
 */
package com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel

data class Country(
    val ISOCode: String,
    val ISONumeric: String,
    val Name: String
)
