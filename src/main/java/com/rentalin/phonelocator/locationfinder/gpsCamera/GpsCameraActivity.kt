/*
 * Shows a live camera preview, saves each snapshot as a PNG in a folder under the public DCIM
 * directory, and overlays a date stamp and an address found from the device location. onCreate
 * wires the camera listener, the buttons and the first permission check. The shutter works only
 * once checkPermission passes. The listener's bitmap callback writes the file and stores it in
 * imagePath, which openFolder later hands to a viewer through a FileProvider. Location follows the
 * lifecycle: onResume starts a fetch through getLocationUser and onPause stops it, while the repo
 * field holds the latest fetch so it can be stopped before it is replaced.
 */
package com.rentalin.phonelocator.locationfinder.gpsCamera

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.countrycode.callback.MyLocationListener
import com.rentalin.phonelocator.locationfinder.databinding.ActivityGpsCameraBinding
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.LiveEarthAddressFromLatLng
import com.rentalin.phonelocator.locationfinder.util.LocationEnableRequestDialogueBox
import com.rentalin.phonelocator.locationfinder.util.RepoLocation
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GpsCameraActivity : AppCompatActivity() {

    /**
     * Request code that onRequestPermissionsResult must see before it acts on grant results and
     * starts a location fetch.
     */
    private val ALL_PERMISSIONS_REQUEST_CODE = 1001
    private val LOCATION_SETTINGS_REQUEST_CODE = 2001
    lateinit var binding: ActivityGpsCameraBinding
    /**
     * Seconds of shutter delay. The shutter click only goes ahead while this is 0, and then it
     * calls startSnapShot(0) for an immediate snapshot.
     */
    private var timerValue = 0
    private var mFile: File? = null
    /**
     * Null until the first picture is saved, then the most recent saved file. openFolder uses null
     * to show "Capture Image First" instead of opening a viewer.
     */
    var imagePath: File? = null
    /**
     * The location fetch in progress. It is lateinit, so every stopLocation call outside the
     * listener first checks isInitialized.
     */
    private lateinit var repo: RepoLocation


    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult needs. The loop stops at the first denied entry. An empty result
     * map leaves the flag true and shows "Permission granted".
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var allPermissionsGranted = true

            for (permission in permissions.entries) {
                if (!permission.value) {
                    allPermissionsGranted = false
                    break
                }
            }

            if (allPermissionsGranted) {
                // All requested permissions are granted.
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permissions denied.", Toast.LENGTH_SHORT).show()
            }
        }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGpsCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d("adShowCounter", "gps track ${LoadAdsLocator.adClickCounter}")
        ShowAdsNoLocator.logAnalyticsForClicks("GpsCameraActivityStart", this)

        showBannerLocator()

        binding.tbFakeCall.tvHeading.text = this.resources.getString(R.string.gps_camera)
        binding.tbFakeCall.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.galleryCardView.setOnClickListener {
            openFolder()
        }
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Permissions are requested here only when the GPS provider is on. Otherwise the location
        // card is hidden and the user is asked to enable location.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (!checkPermission()) {
                requestPermission()

            }

        } else {
            // Stays hidden until a fix arrives, because onLocationChange makes the card visible
            // again.
            binding.cardViewLoc.visibility = View.GONE
            LocationEnableRequestDialogueBox(this).show()

        }

        binding.camera.setPlaySounds(false)
        // Tying the camera to this activity's lifecycle lets the camera library open and close the
        // preview as the activity resumes and pauses.
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)

                // The bitmap is decoded asynchronously. If the callback gets null, nothing is
                // saved and imagePath keeps the previous file.
                result.toBitmap { bitmap ->
                    bitmap?.let {

                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so Android ignores the quality value 80 here.
                        it.compress(Bitmap.CompressFormat.PNG, 80, stream)
                        // The pattern gives eight date digits, an underscore and six time digits.
                        // createTempFile then adds its own random digits, so two shots in the same
                        // second still get different file names.
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        val fileName = "PNG_" + timeStamp
                        val storageDir =
                            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"MobileNumberLocator");

                        // The result of mkdirs is not checked. If the folder still does not exist,
                        // createTempFile throws inside this callback.
                        if (!storageDir.exists()) {


                            storageDir.mkdirs(); // Create the directory if it doesn't exist


                        }
                        imagePath = File.createTempFile(fileName, ".png", storageDir)


                        val fos = FileOutputStream(imagePath)
                        // use closes the stream even if the write throws.
                        fos.use { it.write(stream.toByteArray()) }
                        Log.d("TAG", "File path: ${imagePath!!.absolutePath}")
                        // Shows the new file as the thumbnail on the gallery button.
                        Glide.with(this@GpsCameraActivity)
                            .load(imagePath!!)

                            .into(binding.galleryBtn)


                        Log.d("TAG", "onPictureTaken: $imagePath")


                    }
                }
            }
        })

        try {
            // A failure to open is only logged, and the preview stays blank.
            binding.camera.open()
        } catch (e: Exception) {
            Log.e("TAG", "An error occurred while opening the camera: ${e.message}")
        }

        // hh is a 12-hour hour, followed by an AM/PM marker. The stamp is set once in onCreate and
        // is not refreshed.
        val sdf = SimpleDateFormat("EEE, d MMM yyyy, hh:mm a")
        val currentDateandTime = sdf.format(Calendar.getInstance().time)
        binding.Datetime.text = currentDateandTime


        //Button for facing camera
        binding.flipCamera.setOnClickListener {
            // Both branches call toggleFacing, so every click switches between front and back,
            // whichever is active.
            if (binding.camera.facing == Facing.FRONT) {
                binding.camera.toggleFacing()

            } else {
                binding.camera.toggleFacing()

            }
        }

        binding.takePicture.setOnClickListener {

            // The same permission set is checked as at startup. If any permission is missing, the
            // user is asked again and no picture is taken.
            if (checkPermission()) {
                try {


                    if (timerValue == 0) {
                        startSnapShot(0)
                    }

                } catch (e: Exception) {
                    Log.e("TAG", "An error occurred while taking a picture: ${e.message}")
                }
            } else {

                requestPermission()
            }


        }
    }

    fun openFolder() {
        if (imagePath != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            val authority = applicationContext.packageName + ".fileprovider"
            val contentUri = FileProvider.getUriForFile(applicationContext, authority,
                imagePath!!
            )
            intent.setDataAndType(contentUri, "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(applicationContext, "No app found to open the image", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(applicationContext, "Capture Image First", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both location permissions are needed on every API level. From API 33 the storage check uses
     * READ_MEDIA_IMAGES plus POST_NOTIFICATIONS; below it, read and write external storage. Any
     * single denial returns false.
     */
    private fun checkPermission(): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION)

        return if (Build.VERSION.SDK_INT >= 33) {
            val image = ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES)
            val sPermission = ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS)

            (image == PackageManager.PERMISSION_GRANTED)

                    && (sPermission == PackageManager.PERMISSION_GRANTED)
                    && (fineLocation == PackageManager.PERMISSION_GRANTED)
                    && (coarseLocation == PackageManager.PERMISSION_GRANTED)


        } else {
            val readPermission = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
            val writePermission = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)

            (readPermission == PackageManager.PERMISSION_GRANTED)
                    && (writePermission == PackageManager.PERMISSION_GRANTED)
                    && (fineLocation == PackageManager.PERMISSION_GRANTED)
                    && (coarseLocation == PackageManager.PERMISSION_GRANTED)

        }
    }


    /**
     * A snapshot grabs the preview frame, and its result reaches onPictureTaken. With 0 the
     * capture is immediate. For example, 3 starts a 3000 ms countdown ticking every 1000 ms and
     * captures in onFinish. Exceptions, including those from takePictureSnapshot, are only logged.
     */
    private fun startSnapShot(timerSnap: Int) {
        try {
            if (timerSnap == 0) {
                binding.camera.takePictureSnapshot()
            } else {
                object : CountDownTimer(timerSnap * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val secondsRemaining = millisUntilFinished / 1000
                    }

                    override fun onFinish() {
                        binding.camera.takePictureSnapshot()
                    }
                }.start()
            }
        } catch (e: Exception) {
            Log.e("TAG", "An error occurred in startSnapShot(): ${e.message}")
        }
    }

    private fun showBannerLocator() {
        LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Acts only for this request code and a non-empty result in which every entry is granted.
        // A partial grant starts no location fetch.
        if (requestCode == ALL_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val allPermissionsGranted =
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (allPermissionsGranted) {
                    // All permissions are granted.
                    getLocationUser()
                }
            }
        }
    }

    private fun requestPermission() {
        val permissions: Array<String>

        // TIRAMISU is API 33, the same threshold checkPermission uses, so the requested list
        // matches the list that is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.i("permission", "13 requestPermission")
            permissions = arrayOf(
                READ_MEDIA_IMAGES, POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION
            )
        } else {
            Log.i("permission", "10 requestPermission")
            permissions = arrayOf(
                READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION
            )
        }

        requestPermissionLauncher.launch(permissions)
    }


    private fun getLocationUser() {
        // Only the newest fetch may listen; its fix stops it through the repo field.
        if (::repo.isInitialized) repo.stopLocation()
        // Each fetch gets its own listener. The first fix shows the location card, starts an
        // address lookup and then stops the fetch, so one fix is handled per fetch.
        repo = RepoLocation(this@GpsCameraActivity,
            object : MyLocationListener {
                override fun onLocationChange(location: Location) {
                    binding.cardViewLoc.visibility = View.VISIBLE
                    // The lookup runs asynchronously through execute. A success with null keeps
                    // the previous address text, and a failure shows "Not found".
                    LiveEarthAddressFromLatLng(this@GpsCameraActivity, location, object :
                        LiveEarthAddressFromLatLng.GeoTaskCallback {
                        override fun onSuccessLocationFetched(fetchedAddress: String?) {
                            // Update the addressText with the fetched address
                            if (fetchedAddress != null) {
                                binding.addressText.text = fetchedAddress.toString()
                            }

                        }

                        override fun onFailedLocationFetched() {
                            binding.addressText.text = "Not found"
                        }


                    }).execute()
                    // The repo field is read when the fix arrives, not when the listener was
                    // created, so this stops whatever fetch is current at that moment.
                    repo.stopLocation()

                }
            })
    }

    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("GpsCameraActivityOnBackPressed", this)
        // super is not called, so leaving the screen depends on this ads helper, which is given
        // the loaded interstitial ad.
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(this, LoadAdsLocator.admobInterstitialAd)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including right after onCreate, so each return to the screen
        // refreshes the address.
        getLocationUser()
    }

    override fun onPause() {
        super.onPause()
        // A fetch still waiting for its fix stops here; onResume starts a new one.
        if (::repo.isInitialized) repo.stopLocation()
    }

}
