/*
 * Shows the user's current position on a Mapbox map as a titled marker, with a flat or tilted
 * camera view, a map style picker and a share button. The map view is created, started and bound
 * in onCreate, and the map arrives later in onMapReady. getLocationUser runs from onCreate's
 * coroutine once permission is held, from onResume and after a permission grant. Each fix is
 * stored in originLat/originLng and reverse-geocoded into mCountryName, then
 * addMarkerAnAnimateLtlng redraws the marker and animateCamAngle moves the camera. The style
 * toggle and the share button reuse that stored position and address.
 */
package com.rentalin.phonelocator.locationfinder.gpsTracker

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mapbox.mapboxsdk.Mapbox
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
import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.countrycode.callback.MyLocationListener
import com.rentalin.phonelocator.locationfinder.databinding.ActivityGpsTrackerBinding
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.DrawerLinksAndOthers
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.LiveEarthAddressFromLatLng
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import com.rentalin.phonelocator.locationfinder.util.RepoLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate hands the map to onMapReady.
 */
class GpsTrackerActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityGpsTrackerBinding
    /**
     * Null until onMapReady runs; code that reaches it earlier relies on its surrounding try
     * blocks.
     */
    private var mapboxMap: MapboxMap? = null

    /**
     * Created only once the first style has loaded; it is hidden in flat mode and shown in tilted
     * mode.
     */
    private var mBuildingPlugin: BuildingPlugin? = null

    /**
     * Both stay 0.0 until the first fix, and the marker and camera methods treat a zero coordinate
     * as no position.
     */
    private var originLat = 0.0
    private var originLng = 0.0

    /**
     * Replaced on every getLocationUser call; onPause and the next call stop the listener it
     * holds.
     */
    private lateinit var repo: RepoLocation

    /**
     * The same zoom is used by both camera modes.
     */
    private var zoomMy = 9.0

    /**
     * True selects the flat camera (tilt 15, bearing 1) with buildings hidden; false selects tilt
     * 60 and bearing -10 with buildings shown.
     */
    private var twoDAngle = true

    /**
     * Used as the marker title and in the share text; it keeps "name" until an address arrives,
     * and a null lookup result leaves the previous address in place.
     */
    var mCountryName = "name"
    /**
     * Picks the toggle icon; it flips on each click together with twoDAngle, so both keep the same
     * value.
     */
    var is2D = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mapbox is initialised with the key before the layout inflates the map view; any
        // exception here is dropped so the screen still opens.
        try {
            Mapbox.getInstance(this, LocatorConstants.mapBoxApiKey)
        } catch (e: Exception) {
        }

        binding = ActivityGpsTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ShowAdsNoLocator.logAnalyticsForClicks(
            "GpsTrackerActivityOnCreate", this
        )

        // The map view's lifecycle is driven by hand: onCreate and onStart here, matched by onStop
        // and onDestroy in onDestroy.
        binding.mapViewTracker.onCreate(savedInstanceState)
        binding.mapViewTracker.onStart()
        binding.mapViewTracker.getMapAsync(this)

        showBannerLocator()

        binding.tbFakeCall.tvHeading.text = this.resources.getString(R.string.gps_tracker)
        binding.tbFakeCall.ivBackArrow.setOnClickListener {
            onBackPressed()
        }


        // Fetch the user's location once the location permission is granted
        // Scoped to this screen, so it is cancelled if the screen is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            DrawerLinksAndOthers.isProviderEnabled(this@GpsTrackerActivity)
            if (DrawerLinksAndOthers.islocationPerMisstionProvided(this@GpsTrackerActivity)) {
                // getLocationUser is switched to the main thread because its callbacks update
                // activity fields and the map.
                withContext(Dispatchers.Main) {
                    getLocationUser()
                }

            }
        }


        binding.style.setOnClickListener {

            // Worked example: the first click sets is2D to false and shows the _d icon, then
            // twoDAngle becomes false, so the redraw uses tilt 60 with buildings visible. If there
            // is no fix yet, nothing is drawn.
            if (is2D) {
                is2D = false
                binding.iV2d.setImageResource(R.drawable._d)
            } else {
                is2D = true
                binding.iV2d.setImageResource(R.drawable.twwo_d)
            }

            twoDAngle = !twoDAngle
            // Redraws at the stored position so the new camera mode takes effect at once.
            addMarkerAnAnimateLtlng(originLat, originLng, mCountryName)

        }

        binding.btnMapStyle.setOnClickListener {
            showMapTypesDialog()
        }

        binding.btnShare.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks(
                "GpsTrackerLocationIntent", this
            )
            shareDetails()

        }

    }

    /**
     * Creates a RepoLocation whose listener stores the first fix and starts an async reverse
     * geocode, then calls stopLocation on the repo field. On a fresh start, onCreate's coroutine
     * and onResume can both call this, and the earlier repo is then stopped by the later call.
     */
    internal fun getLocationUser() {
        // Only the newest fetch may listen; its fix stops it through the repo field.
        if (::repo.isInitialized) repo.stopLocation()
        repo = RepoLocation(this, object : MyLocationListener {
            override fun onLocationChange(location: Location) {
                originLat = location.latitude
                originLng = location.longitude

                Log.d("LatLng", "originLat:$originLat ")
                Log.d("LatLng", "originLng:$originLng ")

                binding

                // On success the marker is drawn with whatever address is current, even if the
                // lookup returned null. On failure nothing is drawn for this fix. The coordinates
                // are read from the fields when the callback runs, not from this location.
                LiveEarthAddressFromLatLng(this@GpsTrackerActivity,
                    location,
                    object : LiveEarthAddressFromLatLng.GeoTaskCallback {
                        override fun onSuccessLocationFetched(fetchedAddress: String?) {
                            if (fetchedAddress != null) {
                                mCountryName = fetchedAddress.toString()
                            }
                            addMarkerAnAnimateLtlng(originLat, originLng, mCountryName)
                        }

                        override fun onFailedLocationFetched() {

                        }

                    }).execute()
                repo.stopLocation()

            }
        })
    }

    /**
     * Each choice maps an exact styelName string to a Mapbox style URL, and any other name changes
     * nothing. The whole dialog sits in a try, so an exception while building or showing it is
     * dropped.
     */
    private fun showMapTypesDialog() {
        try {
            val dialog = MapStylesDialog(this, object : MapStyleCallback {
                override fun onTypeSelected(model: MapStyleModel) {

                    when (model.styelName) {


                        "TRAFFIC" -> {
                            mapboxMap!!.setStyle("mapbox://styles/mapbox/traffic-day-v2")
                            binding.btnMapStyle.isEnabled = true
                        }

                        "SATELLITE" -> {
                            mapboxMap!!.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
                            binding.btnMapStyle.isEnabled = true
                        }


                        "ArialView" -> {
                            mapboxMap!!.setStyle("mapbox://styles/mapbox/dark-v10")
                            binding.btnMapStyle.isEnabled = true
                        }


                    }
                }

                override fun onDismissed() {


                }

            })

            dialog.show()
        } catch (ex: Exception) {
        }
    }

    /**
     * Does not call super; the ad helper is given the cached interstitial and an intent to
     * MainActivity, so leaving the screen goes through it.
     */
    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("GpsTrackerActivityOnBackPressed", this)
        ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivity(this,
            LoadAdsLocator.admobInterstitialAd,
            Intent(this, MainActivity::class.java))
    }

    private fun showBannerLocator() {
        LoadAdsLocator.loadNoLocatorBannerAdMob(binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this)

    }

    /**
     * Turns off the compass and loads the streets style. Once the style has loaded, it adds 3D
     * buildings at full opacity from zoom 10 and turns on the device location puck.
     */
    override fun onMapReady(map: MapboxMap) {
        mapboxMap = map
        mapboxMap!!.uiSettings.isCompassEnabled = false


        mapboxMap!!.setStyle("mapbox://styles/mapbox/streets-v11", object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                mBuildingPlugin = BuildingPlugin(binding.mapViewTracker, map, style)

                try {
                    mBuildingPlugin!!.setOpacity(1f)
                    mBuildingPlugin!!.setMinZoomLevel(10f)
                } catch (ex: Exception) {
                }


                // The location component is activated with the loaded style, which is why this
                // runs inside the style callback.
                val locationComponent: LocationComponent = map.locationComponent
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this@GpsTrackerActivity, style)
                        .build()
                )

                locationComponent.renderMode = RenderMode.NORMAL
                locationComponent.isLocationComponentEnabled = true
            }

        })

    }

    internal fun addMarkerAnAnimateLtlng(lat: Double, lng: Double, titleName: String) {
        // A fix at (0.0, 31.2) is skipped entirely, because either coordinate being zero counts as
        // no position.
        if (lat == 0.0 || lng == 0.0) {
        } else {
            try {
                if (mapboxMap != null) {
                    // Clearing first means only the latest marker remains on the map.
                    mapboxMap!!.clear()
                }
                // Any exception from adding the marker is caught, so the camera move below still
                // runs.
                mapboxMap!!.addMarker(MarkerOptions().setTitle(titleName).position(LatLng(lat, lng)))
            } catch (ex: Exception) {
            }

            animateCamAngle(lat, lng)
        }
    }


    /**
     * Both branches animate over 4000 ms to the same target and zoom. Only the tilt, the bearing
     * and the building visibility differ.
     */
    private fun animateCamAngle(lat: Double, lng: Double) {
        if (lat == 0.0 || lng == 0.0) {
        } else {
            if (twoDAngle) {
                try {
                    mBuildingPlugin!!.setVisibility(false)

                } catch (ex: Exception) {

                }
                val position = CameraPosition.Builder().target(LatLng(lat,
                    lng))
                    .tilt(15.0).bearing(1.0).zoom(zoomMy).build()

                try {
                    mapboxMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000)

                } catch (ex: Exception) {
                }


            } else {
                try {

                    mBuildingPlugin!!.setVisibility(true)

                } catch (ex: java.lang.Exception) {

                }
                val position = CameraPosition.Builder().target(LatLng(lat,
                    lng))
                    .tilt(60.0).bearing(-10.0).zoom(zoomMy).build()

                try {
                    mapboxMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000)

                } catch (ex: Exception) {
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun shareDetails() {
        // Three lines of text: a fixed heading, the current address, and the app link from
        // resources.
        val shareBody =
            "Track my Location \n" + mCountryName + "\n" + this.resources.getString(R.string.rateUsAppLink)

        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // A null chooser title leaves the title to the system.
        startActivity(Intent.createChooser(sharingIntent, null))
    }

    override fun onResume() {
        super.onResume()
        // Starts a fresh one-fix fetch each time the screen returns, paired with the stop in
        // onPause.
        getLocationUser()
    }

    override fun onPause() {
        super.onPause()
        // A fetch still waiting for its fix stops here; onResume starts a new one.
        if (::repo.isInitialized) repo.stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view was started in onCreate, so it is stopped and released here.
        binding.mapViewTracker.onStop()
        binding.mapViewTracker.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1 is handled, and only the first result is checked before fetching
        // again.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Log.i("getLocation", "onRequestPermissionsResult :")
                getLocationUser()
            }
        }
    }

}
