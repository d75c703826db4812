package com.rentalin.phonelocator.locationfinder.util

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.rentalin.phonelocator.locationfinder.countrycode.callback.MyLocationListener

/**
 * Starts location updates as soon as it is built and hands every fix to the listener until
 * stopLocation is called. GPS needs the fine permission, the network provider either one; a
 * provider that is off or not permitted is skipped. Fixes arrive on the main looper, never inside
 * the constructor.
 */
@SuppressLint("MissingPermission")
class RepoLocation(context: Context, private val listener: MyLocationListener) : LocationListener {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        val fine = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarse = fine || ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        for ((provider, permitted) in listOf(LocationManager.GPS_PROVIDER to fine, LocationManager.NETWORK_PROVIDER to coarse)) {
            if (permitted && locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper())
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        listener.onLocationChange(location)
    }

    fun stopLocation() {
        locationManager.removeUpdates(this)
    }
}
