package com.rentalin.phonelocator.locationfinder.util

/**
 * App-wide switches and the store prices shown on the premium screens.
 */
object LocatorConstants {

    // Keeps the purchase checks in force: only a purchase that billing recorded hides ads.
    val inAppPurchase = true

    // 0 until MainActivity has asked for the first interstitial of this run.
    var requestInterstitial = 0

    // Used until MainActivity reads the key that the intro stored.
    var mapBoxApiKey = "YOUR_MAPBOX_TOKEN_1"

    // Lets the intro screen show its native ad.
    var showIntro = true

    // Store prices, a dash until PurchaseHelperLocator sets the price the store reports.
    var billingMonthly = "—"
        private set
    var billingLife = "—"
        private set
    var billingYearly = "—"
        private set
    var billingMonthlySplash = "—"
        private set
    var billingLifeSplash = "—"
        private set
    var billingYearlySplash = "—"
        private set

    fun setBillingMonthly(price: String) { billingMonthly = price }
    fun setBillingLife(price: String) { billingLife = price }
    fun setBillingYearly(price: String) { billingYearly = price }
    fun setBillingSplashMonthly(price: String) { billingMonthlySplash = price }
    fun setBillingLifeSplash(price: String) { billingLifeSplash = price }
    fun setBillingSplashYearly(price: String) { billingYearlySplash = price }
}
