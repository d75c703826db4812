/*
 * Wraps one Play Billing client that loads product details, records which products are owned and
 * launches purchase flows for one-time ad products and subscriptions. Construction opens the
 * connection. Once setup reports OK, four independent async queries run: two fill the SkuDetails
 * lists and push display prices into LocatorConstants, and two write one boolean per owned product
 * ID into the "PurchasePrefs" preferences. The purchase methods pick list entries by position, so
 * they can only launch a flow after the detail queries have returned. Finished flows arrive in
 * onPurchasesUpdated, get acknowledged if needed, and the acknowledgement callback re-runs both
 * ownership queries to refresh the stored flags.
 */
package com.rentalin.phonelocator.locationfinder.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import org.json.JSONObject

/**
 * The context serves the preferences, the billing client and the toast. It is cast to Activity
 * whenever a flow launches, so with a non-Activity context every purchase method throws inside its
 * try block and silently does nothing.
 */
class PurchaseHelperLocator(private val activityContext: Context): PurchasesUpdatedListener {

    private val TAG = "BillingLogger:"

    /**
     * Assigned in init before any other member can use it.
     */
    private lateinit var googleBillingEarthLiveMapClient:BillingClient
    private lateinit var billingEarthLiveMapPreferences: SharedPreferences

    /**
     * One-time product details, kept in the order the detail query returned them.
     * purchaseNumberLocatorAdsPackage reads index 0 and purchaseNumberLocatorAdsPackageSplash
     * reads index 1.
     */
    private val listAvailEarthLiveMapPurchases =  ArrayList<SkuDetails>()
    /**
     * Subscription details, kept in returned order. The purchase methods read indices 0 to 3
     * directly. An index past the list size throws IndexOutOfBoundsException, which the caller's
     * empty catch discards.
     */
    private val listNumberLocatorSubPurchases =  ArrayList<SkuDetails>()

    init {
        // Runs during construction, so the client and preferences exist before any public method
        // is called.
        initMyBillingClientCleaner()
    }

    private fun initMyBillingClientCleaner(){

        // Both ownership queries write this file, one boolean per product ID. This lets other code
        // read ownership without waiting for a billing connection.
        billingEarthLiveMapPreferences= activityContext.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
        // Registering this object as the listener sends every purchase-flow result to
        // onPurchasesUpdated.
        googleBillingEarthLiveMapClient = BillingClient.newBuilder(activityContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        // Connecting is asynchronous, and nothing is queried until setup finishes. A failed setup
        // or a disconnect is only logged and never retried, so both lists stay empty and every
        // purchase method takes its "Nothing to purchase" branch.
        googleBillingEarthLiveMapClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                {
                    Log.d(TAG,"Google Billing is Connected")
                    // The four queries are started back to back with nothing ordering their
                    // callbacks, so prices and flags may be filled in any order.
                    fetchNumberLocatorInAppsFromConsole()
                    fetchNumberLocatorPurchasedInAppsFromConsole()
                    fetchNumberLocatorAllSubFromConsole()
                    fetchfetchNumberLocatorPurchasedSubFromConsole()
                }
            }
            override fun onBillingServiceDisconnected() {
                Log.d(TAG,"Google Billing is  Disconnected")
            }
        })
    }
    /**
     * Requests details for the two one-time product IDs, appends each result to
     * listAvailEarthLiveMapPurchases and publishes its price through LocatorConstants.
     */
    private fun fetchNumberLocatorInAppsFromConsole(){
        val listInAppProductIds= ArrayList<String>()
        listInAppProductIds.add("ads_purchase")
        listInAppProductIds.add("ads_purchase_splash")

        val getSkuEarthLiveMapDetails = SkuDetailsParams.newBuilder()
        getSkuEarthLiveMapDetails.setSkusList(listInAppProductIds).setType(BillingClient.SkuType.INAPP)



        googleBillingEarthLiveMapClient.querySkuDetailsAsync(getSkuEarthLiveMapDetails.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                    // A null list leaves the one-time list empty and sets no prices.
                    if (skuDetailsList != null) {
                        // count is the 1-based position in the returned list, not in the requested
                        // ID list. Prices therefore reach their setters in the order the billing
                        // service returns them.
                        var count=0
                        for (skuDetails in skuDetailsList) {
                            listAvailEarthLiveMapPurchases.add(skuDetails)
                            Log.i(TAG, "" + skuDetails.toString())
                            count++
                            Log.i(TAG,skuDetails.toString())
                            // Strip the SkuDetails wrapper so the rest parses as JSON
                            var extractDetails = skuDetails.toString().replace("SkuDetails: ", "").replace("[", "").replace(
                                "]",
                                ""
                            )
                            Log.i(TAG + "abcd2", extractDetails.toString())
                            try {
                                // A null result from a failed parse hits the !! below. The
                                // resulting NullPointerException lands in the empty catch, so no
                                // setter runs for that item and the loop moves on.
                                val priceAmountMicros = extractPriceAmountMicros(extractDetails)
                                println("Price Amount Micros: $priceAmountMicros")
                                // Example: with two results, the first (count 1) goes to
                                // setBillingLife and the second (count 2) to setBillingLifeSplash.
                                // Any further result matches no branch and only gets logged.
                                when (count) {
                                    2 -> {
                                        LocatorConstants.setBillingLifeSplash(priceAmountMicros!!)
                                        Log.i(TAG, "billingYearly:$priceAmountMicros ")
                                    }
                                    1 -> {
                                        LocatorConstants.setBillingLife(priceAmountMicros!!)
                                        Log.i(TAG, "billingYearly:$priceAmountMicros ")
                                    }
                                }
                            } catch (e:Exception){
                            }

                        }
                    } else {
                        Log.i(TAG, "No skus for this application")
                    }
                }
            })
    }
    /**
     * Runs after every acknowledgement attempt, whatever its response code. It re-queries both
     * one-time and subscription purchases so the stored flags catch up with the newly acknowledged
     * item.
     */
    private val purchaseAcknowledgedListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            Log.d(TAG, "Success Acknowledged : " + billingResult.responseCode + "  :" + billingResult.debugMessage)
            fetchNumberLocatorPurchasedInAppsFromConsole()
            fetchfetchNumberLocatorPurchasedSubFromConsole()
        }
    /**
     * For each one-time purchase the service reports, stores true when its state is PURCHASED and
     * false for any other state, such as pending. The key is only the first entry of its product
     * list.
     */
    fun fetchNumberLocatorPurchasedInAppsFromConsole(){
        googleBillingEarthLiveMapClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(billingResult: BillingResult, listPurchased: MutableList<Purchase>) {
                    if(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    {
                        // An empty result writes nothing, so flags saved by earlier runs keep
                        // their old values rather than being reset to false.
                        if(listPurchased.size>0){
                            for (purchases in listPurchased) {
                                if(purchases.purchaseState == Purchase.PurchaseState.PURCHASED){
                                    Log.d(TAG,"Product Purchased: "+purchases.skus[0])
                                    billingEarthLiveMapPreferences.edit().putBoolean(purchases.skus[0],true).apply()
                                }
                                else{
                                    billingEarthLiveMapPreferences.edit().putBoolean(purchases.skus[0],false).apply()
                                    Log.d(TAG,"Product Not Purchased: "+purchases.skus[0])
                                }

                            }
                        } else{
                            Log.d(TAG,"Array List Purchase Null"+listPurchased)
                        }
                    } else{
                        // On a failed query no flags change, so callers keep seeing the last saved
                        // values.
                        Log.d(TAG,"Billing Checker Failed 1: "+billingResult.responseCode)
                    }
                }
            })
    }
    /**
     * Parses the text as a JSON object and returns its "price" field as a string, not a number.
     * Malformed JSON or a missing key prints the stack trace and returns null.
     */
    fun extractPriceAmountMicros(jsonString: String): String? {
        return try {
            val jsonObject = JSONObject(jsonString)
            jsonObject.getString("price")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Requests details for four subscription IDs. The returned order decides both which price
     * setter each one reaches and which purchase method launches it.
     */
    private fun fetchNumberLocatorAllSubFromConsole(){
        var listInAppProductIds= ArrayList<String>()
        listInAppProductIds.add("one_annually")
        listInAppProductIds.add("one_annually_splash")
        listInAppProductIds.add("one_monthly")
        listInAppProductIds.add("one_monthly_splash")
        var getSkuEarthLiveMapDetails = SkuDetailsParams.newBuilder()
        getSkuEarthLiveMapDetails.setSkusList(listInAppProductIds).setType(BillingClient.SkuType.SUBS)



        googleBillingEarthLiveMapClient.querySkuDetailsAsync(getSkuEarthLiveMapDetails.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                    // A null list leaves the subscription list empty, and every subscription
                    // purchase method then logs that nothing is available.
                    if (skuDetailsList != null) {
                        var count=0
                        for (skuDetails in skuDetailsList) {
                            count++
                            listNumberLocatorSubPurchases.add(skuDetails)
                            Log.i(TAG, "" + skuDetails.toString())
                            // Strip the SkuDetails wrapper so the rest parses as JSON
                            var extractDetails = skuDetails.toString().replace("SkuDetails: ", "").replace("[", "").replace(
                                "]",
                                ""
                            )
                            Log.i(TAG + "abcd2", extractDetails.toString())
                            try {
                                val priceAmountMicros = extractPriceAmountMicros(extractDetails)
                                println("Price Amount Micros: $priceAmountMicros")
                                // Example: count 1 goes to setBillingYearly, 2 to
                                // setBillingSplashYearly, 3 to setBillingMonthly and 4 to
                                // setBillingSplashMonthly, all by returned position. A fifth
                                // result would set nothing.
                                when (count) {

                                    2 -> {
                                        LocatorConstants.setBillingSplashYearly(priceAmountMicros!!)
                                        Log.i(TAG, "billingYearly:$priceAmountMicros ")
                                    }
                                    1 -> {
                                        LocatorConstants.setBillingYearly(priceAmountMicros!!)
                                        Log.i(TAG, "billingYearly:$priceAmountMicros ")
                                    }
                                    3 -> {
                                        LocatorConstants.setBillingMonthly(priceAmountMicros!!)
                                        Log.i(TAG, "billingMonthly:$priceAmountMicros ")
                                    }
                                    4 -> {
                                        LocatorConstants.setBillingSplashMonthly(priceAmountMicros!!)
                                        Log.i(TAG, "billingMonthly:$priceAmountMicros ")
                                    }
                                }
                            } catch (e:Exception){
                            }

                        }
                    } else {
                        Log.i(TAG, "No skus for this application")
                    }
                }
            })
    }
    /**
     * Uses the same flag rules as the one-time query, applied to subscriptions. A non-OK response
     * falls through without logging and leaves existing flags untouched.
     */
    fun fetchfetchNumberLocatorPurchasedSubFromConsole(){
        googleBillingEarthLiveMapClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(billingResult: BillingResult, listPurchased: MutableList<Purchase>) {
                    if(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    {
                        if(listPurchased.size>0){
                            for (purchases in listPurchased) {
                                if(purchases.purchaseState == Purchase.PurchaseState.PURCHASED){
                                    Log.d(TAG,"Product Purchased: "+purchases.skus[0])
                                    billingEarthLiveMapPreferences.edit().putBoolean(purchases.skus[0],true).apply()
                                }
                                else{
                                    billingEarthLiveMapPreferences.edit().putBoolean(purchases.skus[0],false).apply()
                                    Log.d(TAG,"Product Not Purchased: "+purchases.skus[0])
                                }

                            }
                        } else{
                            Log.d(TAG,"Array List Purchase Null 1 "+listPurchased)
                        }
                    }
                }
            })
    }


    /**
     * The size check only rules out an empty list. Index 0 is then the first one-time product the
     * detail query returned.
     */
    fun purchaseNumberLocatorAdsPackage(){
        Log.d(TAG,"Going to purchase ads_purchase")
        if(listAvailEarthLiveMapPurchases.size>0){
            try {
            val purchaseParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(listAvailEarthLiveMapPurchases.get(0)).build()
            // This response code only says whether the flow started. The purchase outcome arrives
            // later in onPurchasesUpdated.
            val responseCode =
                googleBillingEarthLiveMapClient.launchBillingFlow(activityContext as Activity, purchaseParams)
                    .responseCode
            Log.d(TAG,"Google Billing Response : "+responseCode)
        }
        catch (e:Exception){

        }
        }
        else{
            Log.d(TAG,"Nothing to purchase for google billing")
        }
    }

    /**
     * Launches the third returned subscription (index 2). With fewer than three entries, get
     * throws and the empty catch ends the call without any message.
     */
    fun purchaseNumberLocatorMonthlyPackage(){
        Log.d(TAG,"Going to purchase ads_purchase")
        if(listNumberLocatorSubPurchases.size>0){
            try{
            val purchaseParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(listNumberLocatorSubPurchases.get(2)).build()
            val responseCode =
                googleBillingEarthLiveMapClient.launchBillingFlow(activityContext as Activity, purchaseParams)
                    .responseCode
            Log.d(TAG,"Google Billing Response : "+responseCode)}
            catch (e:Exception){

            }
        }
        else{
            Log.d(TAG,"Nothing to purchase for google billing")
        }
    }

    /**
     * Reads index 1, the second returned subscription, which is the same entry
     * purchaseNumberLocatorYearlyPackageSplash launches.
     */
    fun purchaseNumberLocatorWeeklyPackage(){
        Log.d(TAG,"Going to purchase ads_purchase")
        if(listNumberLocatorSubPurchases.size>0){
           try {
               val purchaseParams: BillingFlowParams =
                   BillingFlowParams.newBuilder()
                       .setSkuDetails(listNumberLocatorSubPurchases.get(1)).build()
               val responseCode =
                   googleBillingEarthLiveMapClient.launchBillingFlow(
                       activityContext as Activity,
                       purchaseParams
                   )
                       .responseCode
               Log.d(TAG, "Google Billing Response : " + responseCode)
           }
           catch (e:Exception){

           }
        }
        else{
            Log.d(TAG,"Nothing to purchase for google billing")
        }
    }

    /**
     * Launches the first returned subscription (index 0), which the detail callback priced through
     * setBillingYearly.
     */
    fun purchaseNumberLocatorYearlyPackage(){
        Log.d(TAG,"Going to purchase ads_purchase")
        if(listNumberLocatorSubPurchases.size>0){
            try {
            val purchaseParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(listNumberLocatorSubPurchases.get(0)).build()
            val responseCode =
                googleBillingEarthLiveMapClient.launchBillingFlow(activityContext as Activity, purchaseParams)
                    .responseCode
            Log.d(TAG,"Google Billing Response : "+responseCode)
        }
        catch (e:Exception){

        }
        }
        else{
            Log.d(TAG,"Nothing to purchase for google billing")
        }
    }


    /**
     * Called by the billing client for each flow launched from this helper, with the result code
     * and any affected purchases.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Successful purchases only go to handlePurchase for acknowledgement. Preference flags are
        // written later, by the re-queries that follow acknowledgement.
        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null){
            for (purchase in purchases){
                Log.d(TAG,"onPurchases Successfully Purchased : "+ purchase.skus[0])
                handlePurchase(purchase)
            }
        }
        else if(billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d(TAG,"Google Billing Cancelled")
        }
        else if(billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            // The user already owns this item.
            Log.d(TAG,"Google Billing Purchased Already")
            // Besides the log, this is the only result the user sees, and it uses the
            // constructor's context.
            Toast.makeText(activityContext,"You have already purchased this item",Toast.LENGTH_LONG).show()
        }
        else{
            // Handle any other error codes.
            Log.d(TAG,"Google billing other error "+billingResult.responseCode)
        }
    }

    /**
     * Acknowledges only a purchase that is PURCHASED and not yet acknowledged. Pending and
     * already-acknowledged purchases trigger nothing here, so for them no flag refresh follows.
     */
    private fun handlePurchase( purchase : Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                Log.d(TAG,"Process acknowledging: "+purchase.skus[0])
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // The purchase token identifies what to acknowledge. When the call completes,
                // purchaseAcknowledgedListener refreshes both sets of ownership flags.
                googleBillingEarthLiveMapClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseAcknowledgedListener)
            }
        }

    }

    /**
     * Reads index 1 of the one-time list. With a single returned product, get throws and the empty
     * catch swallows it.
     */
    fun purchaseNumberLocatorAdsPackageSplash(){
        Log.d(TAG,"Going to purchase ads_purchase")
        if(listAvailEarthLiveMapPurchases.size>0){
            try{
            val purchaseParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(listAvailEarthLiveMapPurchases.get(1)).build()
            val responseCode =
                googleBillingEarthLiveMapClient.launchBillingFlow(activityContext as Activity, purchaseParams)
                    .responseCode
            Log.d(TAG,"Google Billing Response : "+responseCode)}
            catch (e:Exception){

            }
        }
        else{
            Log.d(TAG,"Nothing to purchase for google billing")
        }
    }

    /**
     * Launches the fourth returned subscription (index 3), which the detail callback priced
     * through setBillingSplashMonthly.
     */
    fun purchaseNumberLocatorMonthlyPackageSplash(){
        Log.d(TAG,"Going to purchase ads_purchase")
        if(listNumberLocatorSubPurchases.size>0){
           try {
               val purchaseParams: BillingFlowParams =
                   BillingFlowParams.newBuilder()
                       .setSkuDetails(listNumberLocatorSubPurchases.get(3)).build()
               val responseCode =
                   googleBillingEarthLiveMapClient.launchBillingFlow(
                       activityContext as Activity,
                       purchaseParams
                   )
                       .responseCode
               Log.d(TAG, "Google Billing Response : " + responseCode)
           }
           catch (e:Exception){

           }
            }
        else{
            Log.d(TAG,"Nothing to purchase for google billing")
        }
    }

    /**
     * Reads index 1, the second returned subscription, which the detail callback priced through
     * setBillingSplashYearly.
     */
    fun purchaseNumberLocatorYearlyPackageSplash(){
        Log.d(TAG,"Going to purchase ads_purchase")
        if(listNumberLocatorSubPurchases.size>0){
            try {
            val purchaseParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(listNumberLocatorSubPurchases.get(1)).build()
            val responseCode =
                googleBillingEarthLiveMapClient.launchBillingFlow(activityContext as Activity, purchaseParams)
                    .responseCode
            Log.d(TAG,"Google Billing Response : "+responseCode)}
            catch (e:Exception){

            }
        }
        else{
            Log.d(TAG,"Nothing to purchase for google billing")
        }
    }

}
