/*
 * Holds one premium card's texts, image resource id and card color string.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen.mapPremium.model

data class MapPremiumModel(
    var title: String,
    var subTitle: String,
    var image: Int,
    var cardColor: String,
    var profileName: String
)
