/*
 * Holds one country, city and code value, with data-class equality and copy.
 */
package com.rentalin.phonelocator.locationfinder.numberlocator.model

data class ValidNumberModel(val country: String, val city: String, val code: String);
