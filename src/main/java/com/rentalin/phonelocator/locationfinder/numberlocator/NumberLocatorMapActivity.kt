/*
 * Shows, on a map, the city and country stored in shared preferences for a phone number, and
 * offers call, SMS, add-contact and chat actions on that number. initializeUI reads the stored
 * values and then starts three things: geocoding "city,country" into coordinates, a contact-name
 * lookup on a background thread, and the click listeners. The geocoding callback and onMapReady
 * share cityLat, cityLong and mapboxMap. Whichever of the two finishes second draws the marker and
 * moves the camera. The main button writes the coordinates and address back to preferences before
 * moving to ShareDetailActivity.
 */
package com.rentalin.phonelocator.locationfinder.numberlocator

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.calllogs.CallLogViewModel
import com.rentalin.phonelocator.locationfinder.contacts.model.ContactModel
import com.rentalin.phonelocator.locationfinder.databinding.ActivityNumberLocatorMapBinding
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.AppReverseGeocodingTask
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.DrawerLinksAndOthers
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as its own map callback through getMapAsync, so onMapReady arrives once the map view
 * has its map.
 */
class NumberLocatorMapActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityNumberLocatorMapBinding
    var bottomsheetbehavior: BottomSheetBehavior<View>? = null
    private lateinit var editor: SharedPreferences.Editor
    private var mContactList: ArrayList<ContactModel> = arrayListOf()
    private val mViewModel: CallLogViewModel by viewModels()

    /**
     * These three defaults are replaced by stored values, or by their own defaults, as soon as
     * initializeUI runs.
     */
    var mCountryName = "name"
    var mCountryDialCode = "+92"
    var mCountryFlag = "US"
    /**
     * Start as stored text, are overwritten with the geocoded numbers on success, and are written
     * back to preferences by the main button.
     */
    private var mCountrylat: String? = null
    private var mCountrylng: String? = null


    /**
     * 0.0 means "not geocoded yet"; onMapReady tests cityLat against it to decide whether a marker
     * is pending.
     */
    private var cityLat = 0.0
    private var cityLong = 0.0


    private val TAG = "NumberLocator"

    /**
     * When this is null, addMarkerDestinationMarkerAnAnimate falls back to the map's default
     * marker icon.
     */
    private var bitmapdestinationMarker: Bitmap? = null
    /**
     * Only the custom-icon marker is kept here, so that it can be removed before the next one is
     * added.
     */
    private var destionMarker: Marker? = null

    /**
     * While this is true, animateCamAngle takes its flat branch with buildings hidden.
     */
    private var twoDAngle = true
    private var zoomMy = 9.0

    /**
     * Null until the map style has loaded, which is why every use of it sits inside a try block.
     */
    private var mBuildingPlugin: BuildingPlugin? = null
    private var mapboxMap: MapboxMap? = null


    private var startPoint: LatLng? = null
    /**
     * Set in initializeUI to "city,country"; reading it earlier throws because it is lateinit.
     */
    private lateinit var address: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialized with the key before the layout holding the map view is
        // inflated.
        try {
            Mapbox.getInstance(this, LocatorConstants.mapBoxApiKey)
        } catch (ex: Exception) {
        }
        binding = ActivityNumberLocatorMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The map view's lifecycle is forwarded by hand; the onStart here is paired with the
        // onStop in onDestroy.
        binding.mapViewLocator.onCreate(savedInstanceState)
        binding.mapViewLocator.onStart()
        binding.mapViewLocator.getMapAsync(this)

        showBannerLocator()


        bitmapdestinationMarker = DrawerLinksAndOthers.destinationCustomMarker(this)



        // The main-thread block is queued behind onCreate, so initializeUI and its listeners run
        // only after onCreate returns.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // sp is assigned before initializeUI because that method and the main button both
                // read it.
                sp = getSharedPreferences(packageName, Context.MODE_PRIVATE)
                initializeUI()

            }

        }

        ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorMapOnCreate", this)

        bottomsheetbehavior = BottomSheetBehavior.from(binding.bsNumberLocator.layoutBottomSheet)
        bottomsheetbehavior!!.state = BottomSheetBehavior.STATE_EXPANDED


    }

    /**
     * Null until the startup coroutine assigns it.
     */
    var sp: SharedPreferences? = null

    private lateinit var etNumber: String
    lateinit var cityName: String
    /**
     * The order matters: the fields are filled first, then address and the geocode request, then
     * the contact lookup, then the listeners that read etNumber. With no stored number, etNumber
     * is " ", which is blank, so every action shows the "Please Enter Number" toast.
     */
    fun initializeUI() {
        sp?.let {
            mCountryDialCode =
                it.getString("CountryCode", "+1").toString()
            mCountryName =
                it.getString("CountryName", "United States").toString()
            mCountryFlag =
                it.getString("CountryFlag", "US").toString()
            mCountrylat = it.getString("CountryLat", " 38.0")
            mCountrylng = it.getString("CountryLng", "-97.0")

            cityName =
                it.getString("CityName", "Alexandria").toString()

            etNumber = it.getString("CellNumber", " ").toString()

        }
        // One leading 0 is removed, before the actions below and the contact match use the number.
        // For example, "03001234567" becomes "3001234567".
        if (etNumber.startsWith("0")) {
            etNumber = etNumber.substring(1)
        }
        Log.d(TAG, "etNumber: $etNumber")


        // With the defaults this gives "Alexandria,United States", which is used as a marker title
        // and saved under "Address".
        address = "$cityName,$mCountryName"

        getCountryLatLngFromNameCity("$cityName,$mCountryName")
        showContactName()
        onClickListners()


    }


    /**
     * Each action builds the full number by joining dial code and number. For example, "+1" and
     * "3001234567" give "+13001234567".
     */
    private fun onClickListners() {
        binding.tbMap.ivBackArrow.setOnClickListener {
            showAdOnMainClick(Intent(this, NumberLocatorActivity::class.java))

        }
        binding.tbMap.tvHeading.text =
            this.resources.getString(R.string.mobile_number_map)
        binding.bsNumberLocator.clCall.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorMapCall", this)
            if (etNumber.isBlank()) Toast.makeText(
                this,
                "Please Enter Number",
                Toast.LENGTH_SHORT
            ).show()
            else {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent.data = Uri.parse("tel:$mCountryDialCode$etNumber")
                startActivity(intent)
            }

        }

        binding.bsNumberLocator.clSms.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorMapSms", this)
            if (etNumber.isBlank()) Toast.makeText(
                this,
                "Please Enter Number",
                Toast.LENGTH_SHORT
            ).show()
            else {
                val intent = Intent(Intent.ACTION_SENDTO)
                // Uri.encode escapes the leading "+" (as "%2B") so that the number survives inside
                // the smsto URI.
                intent.data =
                    Uri.parse("smsto:" + Uri.encode(mCountryDialCode + etNumber))
                startActivity(intent)
            }

        }

        binding.bsNumberLocator.clAdd.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorMapAdd", this)
            if (etNumber.isBlank()) Toast.makeText(
                this,
                "Please Enter Number",
                Toast.LENGTH_SHORT
            ).show()
            else {
                val intent = Intent(
                    Intent.ACTION_INSERT
                )
                // Asks a contacts app to insert a new contact with the full number already filled
                // in.
                intent.setType("vnd.android.cursor.dir/contact")
                intent.putExtra(
                    ContactsContract.Intents.Insert.PHONE, mCountryDialCode + etNumber
                )

                // Checks for a handling app first so that a missing one gives a toast instead of
                // an ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "No app can handle this action", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }
        binding.bsNumberLocator.clWhatsApp.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("WhatsAppIntent", this)
            if (etNumber.isBlank()) Toast.makeText(
                this,
                "Please Enter Number",
                Toast.LENGTH_SHORT
            ).show()
            else openWhatsAppChat(mCountryDialCode + etNumber)

        }


        val animation =
            AnimationUtils.loadAnimation(this, R.anim.zoom)


        binding.btnScreen.startAnimation(animation)
        binding.btnScreen.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("MapToShareDetailsActivity", this)
            // Saves whichever coordinates are current, geocoded ones if the lookup succeeded and
            // the stored ones otherwise, so ShareDetailActivity can read them.
            this.editor = sp!!.edit()
            editor.putString(
                "CountryLat",
                mCountrylat
            )
            editor.putString(
                "CountryLng",
                mCountrylng
            )
            editor.putString(
                "Address",
                address
            )
            editor.apply()
            Log.d(TAG, "onClickListners: mCountrylat$mCountrylat")
            Log.d(TAG, "onClickListners: mCountrylng$mCountrylng")
            val intent = Intent(this, ShareDetailActivity::class.java)
            ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(
                this,
                LoadAdsLocator.admobInterstitialAd,
                intent
            )

        }

    }

    /**
     * Opens a web chat link for the given number through ACTION_VIEW, using whatever app handles
     * such links.
     */
    private fun openWhatsAppChat(phoneNumber: String) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse("https://wa.me/$phoneNumber"))
        startActivity(intent)
    }

    /**
     * The cityName parameter hides the property of the same name, so inside the callback it is the
     * whole "city,country" string, and that string becomes the marker title.
     */
    private fun getCountryLatLngFromNameCity(cityName: String) {
        AppReverseGeocodingTask(this, cityName, object :
            AppReverseGeocodingTask.AppGeocodingCallback {
            override fun onSuccessLocationFetched(latLngsFetched: LatLng?) {
                Log.d("GeoLog", "onSuccessLocationFetched R: $latLngsFetched")

                // A null result or a zero coordinate counts as not found; either leads to the
                // toast below.
                if (latLngsFetched != null && latLngsFetched.latitude != 0.0 && latLngsFetched.longitude != 0.0) {


                    cityLat = latLngsFetched.latitude
                    cityLong = latLngsFetched.longitude
                    mCountrylat = cityLat.toString()
                    mCountrylng = cityLong.toString()

                    addMarkerDestinationMarkerAnAnimate(cityLat, cityLong, cityName)
                } else {
                    Toast.makeText(
                        this@NumberLocatorMapActivity,
                        "Cannot find place!\nCheck your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A failed lookup is only logged, and the map keeps its default view.
            override fun onFailedLocationFetched() {
                Log.d("GeoLog", "onFailedLocationFetched: ")


            }
        }
        ).execute()

    }

    /* show contact name  */
    private fun showContactName() {
        val mBinding = binding
        // Scoped to this screen, so leaving it cancels the lookup and its view updates.
        lifecycleScope.launch(Dispatchers.IO) {
            // Replaces the whole list with the view model's current contacts on each call.
            mContactList = mViewModel.getContacts(this@NumberLocatorMapActivity) as ArrayList<ContactModel>
            if (mContactList.isEmpty()) {
                launch(Dispatchers.Main) {
                    mBinding.bsNumberLocator.tvNumber.text =
                        resources.getString(R.string.unknown)
                    mBinding.bsNumberLocator.tvCountry.text =
                        "$cityName"

                }
                // With no contacts there is nothing to scan, so the coroutine ends after showing
                // "unknown".
                return@launch

            }
            withContext(Dispatchers.Main) {
                mBinding.bsNumberLocator.tvCountry.text =
                    "$cityName"

            }
            for (contacts in mContactList) {
                // Whitespace is removed so that spaced-out stored numbers can still match the
                // continuous digits of etNumber.
                val number = contacts.number.replace("\\s+".toRegex(), "")
                if (number.contains(etNumber) || number.contains("$mCountryDialCode$etNumber")) {
                    launch(Dispatchers.Main) {

                        mBinding.bsNumberLocator.tvNumber.text =
                            contacts.contactName
                    }
                    // The first match wins and stops the scan; any later contacts are not checked.
                    return@launch

                }

            }
            // Reached only when no contact matched.
            launch(Dispatchers.Main) {

                mBinding.bsNumberLocator.tvNumber.text = resources.getString(R.string.unknown)
            }

        }

    }

    private fun showBannerLocator() {

        LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner, binding.layoutBanner.root, this
        )
    }



    /**
     * super is not called, so leaving goes through the ad helper with an intent for
     * NumberLocatorActivity.
     */
    override fun onBackPressed() {

        ShowAdsNoLocator.logAnalyticsForClicks("NumberLocatorMapActivityonBackPressed", this)
        showAdOnMainClick(Intent(this, NumberLocatorActivity::class.java))


    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view was started in onCreate, so it is stopped and released here.
        binding.mapViewLocator.onStop()
        binding.mapViewLocator.onDestroy()
    }

    private fun showAdOnMainClick(intent: Intent) {
        ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(
            this,
            LoadAdsLocator.admobInterstitialAd,
            intent
        )


    }

    /**
     * Sets up the map style, the 3D building layer and the device-location indicator. The style
     * load is asynchronous, so the plugin and the location component exist only after
     * onStyleLoaded runs.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        // A place geocoded before the map was ready is drawn now (nothing is drawn before then).
        if (cityLat != 0.0) addMarkerDestinationMarkerAnAnimate(cityLat, cityLong, address)
        mapboxMap.uiSettings.isCompassEnabled = false
        mapboxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2", object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {

                // The building plugin needs the loaded style, so it is created inside the style
                // callback.
                mBuildingPlugin = BuildingPlugin(
                    binding.mapViewLocator, mapboxMap, style
                )

                try {
                    mBuildingPlugin!!.setOpacity(1.0f)

                    // Buildings appear only from zoom 10, and with zoomMy at 9.0 the camera stops
                    // just below that level.
                    mBuildingPlugin!!.setMinZoomLevel(10.0f)
                } catch (ex: Exception) {
                }


                // Activation needs the loaded style; afterwards the device's own position is drawn
                // in normal render mode.
                val locationComponent: LocationComponent = mapboxMap.locationComponent
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        this@NumberLocatorMapActivity, style
                    ).build()
                )
                locationComponent.renderMode = RenderMode.NORMAL
                locationComponent.isLocationComponentEnabled = true


            }
        })
    }


    /**
     * Zero in either coordinate is treated as unset and nothing is drawn. Otherwise the tracked
     * custom marker is replaced, and the camera then moves even if adding the marker failed.
     */
    private fun addMarkerDestinationMarkerAnAnimate(
        lat: Double, lng: Double, titleName: String
    ) {
        if (lat == 0.0 || lng == 0.0) {
            return
        }

        var title = titleName
        if (titleName == "") {
            title = titleName
        }


        try {
            if (destionMarker != null) {
                destionMarker!!.remove()
            }

            //if null bitmap then add marker on default style or else if bitmap is valid then custom marker
            if (bitmapdestinationMarker != null) {
                destionMarker =
                    mapboxMap!!.addMarker(MarkerOptions().title(title).position(LatLng(lat, lng))

                        .icon(IconFactory.getInstance(this)
                            .fromBitmap(bitmapdestinationMarker!!))
                    )
            } else {
                // This default-icon marker is not kept in destionMarker.
                mapboxMap!!.addMarker(
                    MarkerOptions().setTitle(title).position(
                        LatLng(lat, lng)
                    )

                )
            }
        } catch (ex: Exception) {
        }


        animateCamAngle(lat, lng)
    }

    /**
     * Unlike addMarkerDestinationMarkerAnAnimate, this clears every annotation on the map first
     * and always uses the default marker.
     */
    private fun addMarkerAnAnimateLtlng(
        lat: Double, lng: Double, titleName: String
    ) {
        if (lat == 0.0 || lng == 0.0) {
            return
        }

        var title = titleName
        if (titleName == "") {
            title = titleName
        }


        try {


            // Removes every annotation on the map, so the new marker is the only one left.
            mapboxMap?.clear()
            mapboxMap!!.addMarker(
                MarkerOptions().setTitle(title).position(
                    LatLng(lat, lng)
                )

            )
        } catch (ex: Exception) {
        }


        animateCamAngle(lat, lng)
    }


    /**
     * Moves the camera over 4000 ms to the point at zoomMy. The flat branch uses tilt 15 and
     * bearing 1 with buildings hidden; the other uses tilt 60 and bearing -10 with buildings
     * shown. A null map or plugin makes these calls throw, which the empty catch blocks absorb.
     */
    private fun animateCamAngle(latitude: Double, longitude: Double) {
        if (latitude == 0.0 || longitude == 0.0) {
            return
        }
        if (twoDAngle) {
            try {
                mBuildingPlugin!!.setVisibility(false)
            } catch (ex: Exception) {
            }
            val position =
                CameraPosition.Builder().target(LatLng(latitude, longitude)).tilt(15.0)
                    .bearing(1.0).zoom(zoomMy).build()
            try {
                mapboxMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(position), 4000
                )
            } catch (ex: Exception) {
            }
        } else {
            try {
                mBuildingPlugin!!.setVisibility(true)
            } catch (ex: Exception) {
            }
            val position =
                CameraPosition.Builder().target(LatLng(latitude, longitude)).tilt(60.0)
                    .bearing(-10.0).zoom(zoomMy).build()
            try {
                mapboxMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000)
            } catch (ex: Exception) {
            }
        }
    }


}
