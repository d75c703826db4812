package com.rentalin.phonelocator.locationfinder.numberlocator.helper

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rentalin.phonelocator.locationfinder.BuildConfig
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.util.LocationEnableRequestDialogueBox

/**
 * Drawer actions (share, privacy, more apps, feedback, rate) plus the map marker and the location
 * checks the map screens share.
 */
object DrawerLinksAndOthers {

    private const val storeLink =
        "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID

    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT, context.getString(R.string.drawer_share_text) + "\n" + storeLink
        )
        startOrToast(context, Intent.createChooser(intent, context.getString(R.string.drawer_share_via)))
    }

    fun privacy(context: Context, link: String) {
        startOrToast(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun moreApps(context: Context) {
        openStorePage(context)
    }

    fun feedbackFun(context: Context) {
        val intent = Intent(
            Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.drawer_feedback_email))
        )
        intent.putExtra(
            Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Feedback"
        )
        startOrToast(context, intent)
    }

    fun rateUsApp(context: Context) {
        openStorePage(context)
    }

    // The main screen's tenth tile.
    fun rateUsAppQr(context: Context) {
        openStorePage(context)
    }

    // The Play Store app first; the web page when no store app is installed.
    private fun openStorePage(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))
            )
        } catch (e: ActivityNotFoundException) {
            startOrToast(context, Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))
        }
    }

    private fun startOrToast(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.drawer_no_app_found), Toast.LENGTH_SHORT).show()
        }
    }

    // Null when the image cannot be decoded; the map then keeps its default marker.
    fun destinationCustomMarker(context: Context): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, R.drawable.location_pin__4_)
    }

    /**
     * True when GPS or network location is on. Otherwise the dialog asking to turn it on is shown
     * on the main thread, because callers run this off it.
     */
    fun isProviderEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            return true
        }
        Handler(Looper.getMainLooper()).post {
            LocationEnableRequestDialogueBox(context).show()
        }
        return false
    }

    /**
     * True when fine location is granted. Otherwise fine and coarse location are requested with
     * request code 1 (the caller's onRequestPermissionsResult takes it) and false is returned.
     */
    fun islocationPerMisstionProvided(activity: Activity): Boolean {
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        activity.runOnUiThread {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1
            )
        }
        return false
    }
}
