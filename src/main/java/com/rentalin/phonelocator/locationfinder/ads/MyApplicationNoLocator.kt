/*
 * Sets up the application process: it stores itself in companion fields, starts Firebase, builds
 * both app-open ad managers and subscribes to the Realtime Database node LocatorDatabase/ADS_IDS.
 * Each snapshot that deserializes to AdsModelNoLocator overwrites the ad unit IDs and timing
 * settings held in LoadAdsLocator. The splash manager therefore loads with whichever ID the latest
 * snapshot set. Because a value listener is used, later database changes keep applying while the
 * process runs.
 */
package com.rentalin.phonelocator.locationfinder.ads

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex

import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import kotlin.jvm.JvmStatic

class MyApplicationNoLocator :
    Application() {


    override fun onCreate() {
        super.onCreate()

        // Assigned before the managers are built, so getStr and appContext already work during
        // their construction.
        gpsArea = this
        context = this

        // Firebase is initialized before getDataFromFirebase calls FirebaseDatabase.getInstance.
        FirebaseApp.initializeApp(this)
        Log.d("ConstantAdsLoadAds:", "initializeApp: ")

        appOpenAdManagerLocator = AppOpenAdManagerNoLocator(this)
        // Built in onCreate, before any activity starts, so its lifecycle registration sees the
        // splash activity.
        appOpenSplashAdManagerLocator = AppOpenSplashHighAdManagerNoLocator(this)
        getDataFromFirebase()

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed in attachBaseContext, which runs before onCreate.
        MultiDex.install(this)
    }


    private fun getDataFromFirebase() {

        Log.i("getDataFromFirebase: ", " getDataFromFirebase ")
        FirebaseDatabase.getInstance()
            .getReference("LocatorDatabase")
            .child("ADS_IDS")
            .addValueEventListener(object : ValueEventListener {

                // Fires once with the current value and then on every change. A null model, such
                // as a missing node, leaves the previous LoadAdsLocator values in place.
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val model =
                        dataSnapshot.getValue(
                            AdsModelNoLocator::class.java
                        )
                    Log.i("getDataFromFirebase: ", " model ")
                    if (model != null) {
                        Log.i("getDataFromFirebase: ", " model != null")
                        // Marks that at least one non-null snapshot has been applied.
                        LoadAdsLocator.haveGotSnapshot = true


                        LoadAdsLocator.appid_admob_inApp = model.appid_admob_inApp
                        LoadAdsLocator.banner_admob_inApp = model.banner_admob_inApp
                        LoadAdsLocator.interstitial_admob_inApp = model.interstitial_admob_inApp
                        LoadAdsLocator.native_admob_inApp = model.native_admob_inApp

                        LoadAdsLocator.app_open_ad_id_admob = model.app_open_admob_inApp
                        LoadAdsLocator.app_open_splash_high_ad_id_admob = model.app_open_Splash_ad_id_admob

                        LoadAdsLocator.admob_banner_rectangle_id = model.admob_banner_rectangle_id

                        LoadAdsLocator.should_show_app_open = model.isShould_show_open_app
                        // next_ads_time is converted with toLong before it is stored in
                        // LoadAdsLocator.
                        LoadAdsLocator.next_ads_time = model.next_ads_time.toLong()
                        LoadAdsLocator.adShowAfter = model.adShowAfter
                        LoadAdsLocator.current_counter = model.current_counter

                        Log.i("getDataFromFirebase",
                            "next_ads_time: " + model.app_open_Splash_ad_id_admob)
                        Log.i("getDataFromFirebase", "adShowAfter: " + model.adShowAfter)
                        Log.i("getDataFromFirebase",
                            "adShowAfter: " + model.next_ads_time.toLong())
                        Log.i("getDataFromFirebase",
                            "adShowAfter: " + model.current_counter.toLong())
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // Only logs the error, so LoadAdsLocator keeps whatever values it already
                    // held.
                    Log.i("getDataFromFirebase", databaseError.message)
                }
            })
    }

    companion object {
        var gpsArea: MyApplicationNoLocator? = null
        /**
         * Kept private and exposed read-only through appContext.
         */
        private var context: Application? = null
        var appOpenAdManagerLocator: AppOpenAdManagerNoLocator? = null

        var appOpenSplashAdManagerLocator: AppOpenSplashHighAdManagerNoLocator? = null


        @JvmStatic
        val appContext: Context?
            get() = context


        /**
         * The non-null assertion throws if this is called before onCreate has set gpsArea.
         */
        fun getStr(id: Int): String = gpsArea!!.getString(id)
    }
}
