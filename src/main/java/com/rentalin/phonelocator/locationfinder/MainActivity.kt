/*
 * Builds the app's home screen: a two-column grid of feature tiles, a side drawer of app links,
 * and a corner badge that leads to the premium screen. onCreate runs the setup in order: it starts
 * a one-time ad preload, sets the badge and remove-ads entry from the purchase state, reads a
 * stored map key, and fetches consent information. It then builds the grid and wires the drawer,
 * and on API 33 and up asks for notification permission. Taps on a tile go through a one-permit
 * semaphore, so only one screen opens per second. Most tiles hand their target intent to the
 * interstitial ad helper rather than starting it directly.
 */
package com.rentalin.phonelocator.locationfinder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.rentalin.phonelocator.locationfinder.ads.AppPurchaseHelperLocator
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.clapToFindPhone.WhistleToFindPhoneActivity
import com.rentalin.phonelocator.locationfinder.contacts.ContactsActivity
import com.rentalin.phonelocator.locationfinder.countrycode.CountryCodeActivity
import com.rentalin.phonelocator.locationfinder.databinding.ActivityMainBinding
import com.rentalin.phonelocator.locationfinder.gpsCamera.GpsCameraActivity
import com.rentalin.phonelocator.locationfinder.gpsTracker.GpsTrackerActivity
import com.rentalin.phonelocator.locationfinder.internetSpeed.InternetSpeedTestActivity
import com.rentalin.phonelocator.locationfinder.mainscreen.ExitAppActivity
import com.rentalin.phonelocator.locationfinder.mainscreen.LocatorModel
import com.rentalin.phonelocator.locationfinder.mainscreen.MainActivityDesignAdapter
import com.rentalin.phonelocator.locationfinder.mainscreen.MainDesignCallBack
import com.rentalin.phonelocator.locationfinder.mainscreen.MapPremiumActivity
import com.rentalin.phonelocator.locationfinder.numberlocator.NumberLocatorActivity
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.AddList
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.DrawerLinksAndOthers
import com.rentalin.phonelocator.locationfinder.phoneInfo.PhoneInfoActivity
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import java.util.concurrent.Semaphore

class MainActivity : AppCompatActivity() {
    /**
     * Inflated view binding. It is assigned before any other view access in onCreate, so every
     * listener below can rely on it.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Holds the tile models. onCreate replaces the empty starting list with the result of
     * AddList.fillList before the adapter is built.
     */
    var mList = ArrayList<LocatorModel>()


    /**
     * Preferences file named after the package, opened in private mode in onCreate. It is used
     * only to read the stored map key.
     */
    lateinit var sharedPreference: SharedPreferences


    /**
     * Request code for the notification permission. onRequestPermissionsResult matches on it to
     * pick out this request's answer.
     */
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Must be assigned before setOnClickListeners runs, because that method reads
     * privacyOptionsRequirementStatus. Reading a lateinit property before assignment throws.
     */
    lateinit var consentInformation: ConsentInformation
    /**
     * Built once in setRVMainDesign and attached to the grid. The tile click callback lives inside
     * it.
     */
    private lateinit var mainAdapter: MainActivityDesignAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // requestInterstitial is a shared flag where 0 means no preload has been started yet. It
        // is set to 1 before preloading, so a later onCreate, such as after rotation or on
        // returning to this screen, does not preload a second time.
        if (LocatorConstants.requestInterstitial == 0) {
            LocatorConstants.requestInterstitial = 1
            LoadAdsLocator.preLoadNoLocatorAds(this)
        }


        // The badge and the drawer's remove-ads entry are shown only when in-app purchase is on
        // and shouldShowAds returns true. Both other paths use INVISIBLE, which hides the views
        // but keeps their space in the layout.
        if (LocatorConstants.inAppPurchase) {
            if (AppPurchaseHelperLocator(this).shouldShowAds()) {
                binding.ivCorner.visibility = View.VISIBLE
                binding.drawer.clRemoveAds.visibility = View.VISIBLE
                // The zoom animation runs only on the visible badge, to draw attention to it.
                val animationOne: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom)
                binding.ivCorner.startAnimation(animationOne)
            } else {
                binding.ivCorner.visibility = View.INVISIBLE
                binding.drawer.clRemoveAds.visibility = View.INVISIBLE
            }
        } else {
            binding.ivCorner.visibility = View.INVISIBLE
            binding.drawer.clRemoveAds.visibility = View.INVISIBLE
        }

        sharedPreference =
            this@MainActivity.getSharedPreferences(packageName, Context.MODE_PRIVATE)

        // getString falls back to the key already held in LocatorConstants, so the existing value
        // stays when nothing is stored under this name. The stored value, when present, replaces
        // it for the whole app.
        LocatorConstants.mapBoxApiKey =
            sharedPreference.getString("MAPBOX_KEY_USING_NEW", LocatorConstants.mapBoxApiKey)!!

        Log.i("getDataFromFirebase", "mapBoxApiKey:" + LocatorConstants.mapBoxApiKey)


        // Consent state is fetched here, ahead of setOnClickListeners, which decides from it
        // whether the privacy-options entry appears.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        ShowAdsNoLocator.logAnalyticsForClicks("MainActivityOnCreate", this)

        // The grid is built from the filled list. Each model's position field selects the action
        // in the click callback.
        mList = AddList.fillList(this)
        setRVMainDesign(mList)


        binding.tvHeading.setOnClickListener {
        }
        setOnClickListeners()


        binding.ivCorner.setOnClickListener {
            val intent = Intent(this@MainActivity, MapPremiumActivity::class.java)
            startActivity(intent)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request. The prompt appears only while the permission is not granted, and the answer
        // arrives in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this@MainActivity, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@MainActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE
                )

            }
        }

    }


    /**
     * Wires the menu icon and the drawer entries. Each drawer entry closes the drawer before
     * acting, so the drawer is not left open when the user comes back.
     */
    private fun setOnClickListeners() {

        binding.ivMenu.setOnClickListener {
            toggleLeftDrawer()
        }

        binding.drawer.clShare.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            DrawerLinksAndOthers.shareApp(this)
        }
        binding.drawer.clPrivacyPolicy.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            // The privacy link comes from string resources and is passed to the helper as is.
            val dataRequired = resources.getString(R.string.privacyLink)
            DrawerLinksAndOthers.privacy(this, dataRequired)
        }
        binding.drawer.clMoreApps.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            DrawerLinksAndOthers.moreApps(this)
        }
        binding.drawer.clFeedBack.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            DrawerLinksAndOthers.feedbackFun(this)
        }
        binding.drawer.clRateUs.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            DrawerLinksAndOthers.rateUsApp(this)
        }
        binding.drawer.clRemoveAds.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            val intent = Intent(this@MainActivity, MapPremiumActivity::class.java)
            startActivity(intent)
        }

        // Checked once, at setup. GONE removes the row entirely when consent rules do not require
        // a privacy-options entry, while REQUIRED shows it.
        binding.drawer.clConsentAd.visibility =
            if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.drawer.clConsentAd.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            // The callback gets a null formError when the form closes normally. Otherwise the
            // error text is shown in a short toast.
            UserMessagingPlatform.showPrivacyOptionsForm(this@MainActivity) { formError ->
                if (formError != null) {
                    Toast.makeText(this@MainActivity, formError.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        binding.drawer.clDisclaimer.setOnClickListener {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
            val intent = Intent(this@MainActivity, DisclaimerActivity::class.java)
            startActivity(intent)
        }

    }


    // Guards against opening several screens from rapid repeated taps; released after a short delay
    private val activitySemaphore = Semaphore(1, true)
    /**
     * Creates the adapter with a callback that switches on model.position. Positions 1 to 9 open a
     * feature screen through showAdOnMainClick, and position 10 opens the rating flow. Any other
     * position does nothing.
     */
    private fun setRVMainDesign(arrayList: ArrayList<LocatorModel>) {


        mainAdapter = MainActivityDesignAdapter(this@MainActivity, arrayList, object : MainDesignCallBack {
            override fun onItemClick(model: LocatorModel) {
                when (model.position) {
                    1 -> {
                        // tryAcquire never blocks and returns false when the single permit is
                        // taken. For example, with two taps 300 ms apart, the first takes the
                        // permit and the second is dropped. Once the delayed release runs, the
                        // permit comes back.
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainActivityToNumberLocatorActivityIntent", this@MainActivity)
                            val intent = Intent(this@MainActivity, NumberLocatorActivity::class.java)
                            showAdOnMainClick(intent)
                            // The release is posted to the main looper 1000 ms later. This happens
                            // whether or not the target screen actually opened, so the tiles never
                            // stay locked.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }

                    }
                    2 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainActivityToContactsActivityIntent", this@MainActivity)
                            val intent = Intent(this@MainActivity, ContactsActivity::class.java)
                            showAdOnMainClick(intent)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }

                    3 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("GpsCameraIntent", this@MainActivity)
                            val intent = Intent(this@MainActivity, GpsCameraActivity::class.java)
                            showAdOnMainClick(intent)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }
                    4 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainActivityToCountryCodeActivityIntent", this@MainActivity)
                            val intent = Intent(this@MainActivity, CountryCodeActivity::class.java)
                            // Tiles 4 and 6 open the same CountryCodeActivity. Only this extra
                            // differs between them: "OldData" here and "Data" for tile 6.
                            intent.putExtra(
                                "IntentCountryCodeActivity", "OldData"
                            )
                            showAdOnMainClick(intent)

                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }

                    }

                    5 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainActivityToInternetSpeedTestActivityIntent", this@MainActivity)
                            val intent = Intent(this@MainActivity, InternetSpeedTestActivity::class.java)
                            showAdOnMainClick(intent)

                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }

                    6 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainActivityToCountryCodeActivityIntent", this@MainActivity)
                            val intent = Intent(this@MainActivity, CountryCodeActivity::class.java)
                            // Same screen and analytics label as tile 4. The "Data" value is what
                            // sets this tile apart.
                            intent.putExtra(
                                "IntentCountryCodeActivity", "Data"
                            )
                            showAdOnMainClick(intent)

                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }

                    7 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainToWhistleActivityIntent", this@MainActivity)

                            val intent = Intent(this@MainActivity, WhistleToFindPhoneActivity::class.java)
                            showAdOnMainClick(intent)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }
                    8 -> {

                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainToPhoneInfoActivity", this@MainActivity)
                            val intent = Intent(this@MainActivity, PhoneInfoActivity::class.java)
                            showAdOnMainClick(intent)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }

                    9 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainToGpsTrackerActivity", this@MainActivity)
                            val intent = Intent(this@MainActivity, GpsTrackerActivity::class.java)
                            showAdOnMainClick(intent)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }

                    10 -> {
                        if (activitySemaphore.tryAcquire()) {
                            ShowAdsNoLocator.logAnalyticsForClicks("MainToRateUsIntent", this@MainActivity)
                            // This tile does not go through showAdOnMainClick, so no interstitial
                            // is involved. Only the rating helper runs, still gated by the same
                            // semaphore.
                            DrawerLinksAndOthers.rateUsAppQr(this@MainActivity)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                activitySemaphore.release()
                            }, 1000)
                        }
                    }
                }
            }
        })

        // A span count of 2 lays the tiles out in two columns.
        val gridLayoutManager = GridLayoutManager(this@MainActivity, 2)
        binding.rvNumberLocator.layoutManager = gridLayoutManager
        binding.rvNumberLocator.adapter = mainAdapter
    }

    /**
     * Passes the interstitial held in LoadAdsLocator.admobInterstitialAd, which the preload in
     * onCreate may have filled, together with the target intent to ShowAdsNoLocator. This method
     * never starts the intent itself, so the feature screen opens only through that helper.
     */
    private fun showAdOnMainClick(intent: Intent) {
        ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(
            this@MainActivity, LoadAdsLocator.admobInterstitialAd, intent
        )
    }

    /**
     * Opens the start-side drawer when closed and closes it when open. It is shared by the menu
     * icon.
     */
    private fun toggleLeftDrawer() {
        if (binding.customDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.customDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.customDrawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Back does not call super, so the default finish does not happen. Instead the drawer is
     * closed and ExitAppActivity is started, with this activity staying in the back stack beneath
     * it.
     */
    override fun onBackPressed() {

        binding.customDrawerLayout.closeDrawer(GravityCompat.START)
        val intent = Intent(this@MainActivity, ExitAppActivity::class.java)
        startActivity(intent)


    }

    /**
     * Only answers carrying PERMISSION_REQUEST_CODE are examined. grantResults can be empty when
     * the request is interrupted, so its size is checked before index 0 is read.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }


}
