/*
 * Groups one entry's emergency service lists and country, as Gson nests them from one JSON object.
 */
package com.rentalin.phonelocator.locationfinder.emergencycalls.emergencyModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the capitalised JSON keys onto these properties, and a key absent from the
 * JSON leaves its property null.
 */
data class Data(
    @Expose
    @SerializedName("Ambulance")
    var ambulance: Ambulance? = null,
    @Expose
    @SerializedName("Country")
    var country: Country? = null,
    @Expose
    @SerializedName("Dispatch")
    var dispatch: Dispatch? = null,
    @Expose
    @SerializedName("Fire")
    var fire: Fire? = null,
    @Expose
    @SerializedName("Police")
    var police: Police? = null,
    @Expose
    @SerializedName("Traffic")
    var traffic: Traffic? = null
)
