package com.rentalin.phonelocator.locationfinder.countrycode.model

/**
 * One entry of assets/country_std_code.json: code is the region ("PK"), dialCode the calling code
 * ("+92") and name the English country name.
 */
data class ModelClassJsonItem(val code: String, val dialCode: String, val name: String)
