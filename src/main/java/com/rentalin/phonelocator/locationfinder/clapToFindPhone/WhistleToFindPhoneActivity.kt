/*
 * Runs the settings screen of a sound-triggered phone finder. It shows a banner ad, restores four
 * switches and a three-way duration choice from the "MyPrefs" shared preferences, and writes each
 * change back when the user taps. The service switch starts or stops WhistleService with explicit
 * intents, and WhistleService.isRunning is checked first so a repeated start is skipped. Each
 * stored value is applied before its listener is attached, so restoring never writes preferences
 * or calls the service a second time. Record-audio permission is requested during onCreate, and a
 * refusal at the rationale dialog or the system prompt closes the activity.
 */
package com.rentalin.phonelocator.locationfinder.clapToFindPhone

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.clapToFindPhone.callBack.DialogPermission
import com.rentalin.phonelocator.locationfinder.clapToFindPhone.service.WhistleService
import com.rentalin.phonelocator.locationfinder.databinding.ActivityClapToFindPhoneBinding
import com.rentalin.phonelocator.locationfinder.util.HelperCallLog

class WhistleToFindPhoneActivity : AppCompatActivity() {

    /**
     * Lateinit switches are looked up in onCreate; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceSwitch: Switch
    private lateinit var switchVibration: Switch
    private lateinit var switchSound: Switch
    private lateinit var switchflash: Switch

    /**
     * Mirrors the stored duration keys; 15s starts true, so a first launch with nothing stored
     * selects 15s.
     */
    var duration15s: Boolean = true
    var duration30s: Boolean = false
    var duration1m: Boolean = false

    /**
     * Set only inside the switch listeners, never from the restored preferences, so after a
     * relaunch these read false until the matching switch is turned on.
     */
    var isVibrate: Boolean = false
    var isSoundEnabled: Boolean = false
    var isFlashEnabled: Boolean = false

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the record-audio request.
     */
    private val RECORD_AUDIO_REQUEST_CODE = 1

    /**
     * Nullable so onDestroy can unregister it once and then clear it.
     */
    private var receiver: BroadcastReceiver? = null
    lateinit var binding: ActivityClapToFindPhoneBinding

    /**
     * Labels that resetButtons puts back on deselected buttons; keyed by the three duration
     * buttons and filled in onCreate before any reset runs.
     */
    private lateinit var originalTexts: Map<MaterialButton, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated before setContentView and showBannerLocator, because the banner call reads
        // views from binding.layoutBanner.
        binding = ActivityClapToFindPhoneBinding.inflate(layoutInflater)

        setContentView(binding.root)

        showBannerLocator()

        serviceSwitch = findViewById(R.id.serviceSwitch)
        switchVibration = findViewById(R.id.switchVibrate)
        switchSound = findViewById(R.id.switchSound)
        switchflash = findViewById(R.id.switchFlash)

        originalTexts = mapOf(
            binding.btn15s to "15s",
            binding.btn30s to "30s",
            binding.btn1m to "1m")

        // Initialize SharedPreferences
        val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)

        ShowAdsNoLocator.logAnalyticsForClicks(" WhistleToFindPhoneActivity", this)

        /////////////////////////////////////////// Custom toolbar
        binding.tbClap.tvHeading.text = resources.getString(R.string.clap_phone)

        // Routes the toolbar arrow through the overridden onBackPressed, so the analytics and ad
        // path runs here as well.
        binding.tbClap.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        // Update switch state based on SharedPreferences
        if (sharedPreferences.getBoolean("switchService", false)) {
            // Stored service state on: the service is started right away (a no-op if it is already
            // running) and the enabled drawables are shown; otherwise the service is stopped and
            // the plain drawables are used.
            Log.d("VocalFinderService", "serviceActive true")
            serviceSwitch.isChecked = true
            startVocalFinderService()

            serviceSwitch.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
            serviceSwitch.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
        } else {
            Log.d("VocalFinderService", "serviceActive false")
            serviceSwitch.isChecked = false
            stopVocalFinderService()

            serviceSwitch.trackDrawable = resources.getDrawable(R.drawable.custom_track)
            serviceSwitch.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
        }

        // Additional switch states
        switchVibration.isChecked = sharedPreferences.getBoolean("switchVibration", false)
        // Reads the same key again to choose drawables that match the checked state set just
        // above.
        if (sharedPreferences.getBoolean("switchVibration", false)) {
            switchVibration.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
            switchVibration.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
        } else {
            switchVibration.trackDrawable = resources.getDrawable(R.drawable.custom_track)
            switchVibration.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
        }

        switchflash.isChecked = sharedPreferences.getBoolean("switchflash", false)
        if (sharedPreferences.getBoolean("switchflash", false)) {
            switchflash.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
            switchflash.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
        } else {
            switchflash.trackDrawable = resources.getDrawable(R.drawable.custom_track)
            switchflash.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
        }

        // Set up receiver for sound detection
        val intentFilter = IntentFilter().apply {
            // Only broadcasts whose action is "soundDetected" reach this receiver.
            addAction("soundDetected")
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }
        // Registered here and paired with unregisterReceiver in onDestroy; each onCreate registers
        // a fresh instance.
        registerReceiver(receiver, intentFilter)

        // Request permission for recording audio
        requestRecordAudioPermission()

        // Set listener for service switch
        serviceSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit().putBoolean("switchService", isChecked).apply()
            // The new state is saved before the service call, so the stored value follows the
            // switch even when startVocalFinderService returns early.
            if (isChecked) {
                startVocalFinderService()

                serviceSwitch.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
                serviceSwitch.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
            } else {
                stopVocalFinderService()

                serviceSwitch.trackDrawable = resources.getDrawable(R.drawable.custom_track)
                serviceSwitch.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
            }
        }

        // Restore the sound switch state
        switchSound.isChecked = sharedPreferences.getBoolean("switchSound", false)
        if (sharedPreferences.getBoolean("switchSound", false)) {
            switchSound.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
            switchSound.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
        } else {
            switchSound.trackDrawable = resources.getDrawable(R.drawable.custom_track)
            switchSound.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
        }

        // Set up listeners for additional switches
        switchVibration.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit().putBoolean("switchVibration", isChecked).apply()
            // Only the on branch assigns isVibrate; turning the switch off saves the preference
            // and repaints but leaves the field as it was.
            if (isChecked) {
                isVibrate = isChecked

                Log.d("VocalFinderService", "main: switchVibration $isChecked")

                switchVibration.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
                switchVibration.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
            } else {
                switchVibration.trackDrawable = resources.getDrawable(R.drawable.custom_track)
                switchVibration.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
            }
        }

        // Same pattern as vibration: saved for every change, but isFlashEnabled is assigned only
        // when the switch turns on.
        switchflash.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit().putBoolean("switchflash", isChecked).apply()

            if (isChecked) {
                isFlashEnabled = isChecked
                Log.d("VocalFinderService", "main: switchflash $isChecked")

                switchflash.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
                switchflash.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
            } else {
                switchflash.trackDrawable = resources.getDrawable(R.drawable.custom_track)
                switchflash.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
            }
        }

        switchSound.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit().putBoolean("switchSound", isChecked).apply()

            // Unlike the other two flags, this one follows both states, becoming false again when
            // the switch is turned off.
            isSoundEnabled = isChecked
            Log.d("VocalFinderService", "main: switchSound $isChecked")

            if (isChecked) {
                switchSound.trackDrawable = resources.getDrawable(R.drawable.custom_track_enable)
                switchSound.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb_enable)
            } else {
                switchSound.trackDrawable = resources.getDrawable(R.drawable.custom_track)
                switchSound.thumbDrawable = resources.getDrawable(R.drawable.custom_thumb)
            }
        }

        // A missing Duration15s key defaults to true; the other two fall back to their field
        // values, which start false.
        duration15s = sharedPreferences.getBoolean("Duration15s", true)
        duration30s = sharedPreferences.getBoolean("Duration30s", duration30s)
        duration1m = sharedPreferences.getBoolean("Duration1m", duration1m)

        // Restore the button selection state
        if (duration30s) {
            // The three restore blocks run in order and each later one overrides the earlier
            // highlight. With Duration15s and Duration1m both stored true, 15s is highlighted
            // first, then the 1m block resets it and selects 1m.
            resetButtons(listOf(binding.btn15s, binding.btn1m))
            handleButtonClick(binding.btn30s, "30s")
        }

        if (duration15s) {
            // Writes the 15s choice back so a default picked on first launch is stored as an
            // explicit key.
            sharedPreferences.edit().putBoolean("Duration15s", duration15s).apply()

            resetButtons(listOf(binding.btn30s, binding.btn1m))
            handleButtonClick(binding.btn15s, "15s")
        }

        if (duration1m) {
            resetButtons(listOf(binding.btn30s, binding.btn15s))
            handleButtonClick(binding.btn1m, "1m")
        }

        /////////////////////////////////////////// Buttons for durations
        binding.btn15s.setOnClickListener {
            // Each tap writes all three keys, so after any click exactly one duration key is true.
            resetButtons(listOf(binding.btn30s, binding.btn1m))
            handleButtonClick(binding.btn15s, "15s")

            // Three separate apply calls, each committing one key asynchronously.
            sharedPreferences.edit().putBoolean("Duration30s", false).apply()
            sharedPreferences.edit().putBoolean("Duration1m", false).apply()
            sharedPreferences.edit().putBoolean("Duration15s", true).apply()
        }

        binding.btn30s.setOnClickListener {
            resetButtons(listOf(binding.btn15s, binding.btn1m))
            handleButtonClick(binding.btn30s, "30s")

            sharedPreferences.edit().putBoolean("Duration30s", true).apply()
            sharedPreferences.edit().putBoolean("Duration1m", false).apply()
            sharedPreferences.edit().putBoolean("Duration15s", false).apply()
        }

        binding.btn1m.setOnClickListener {
            resetButtons(listOf(binding.btn30s, binding.btn15s))
            handleButtonClick(binding.btn1m, "1m")

            sharedPreferences.edit().putBoolean("Duration30s", false).apply()
            sharedPreferences.edit().putBoolean("Duration1m", true).apply()
            sharedPreferences.edit().putBoolean("Duration15s", false).apply()
        }
    }

    /**
     * Returns each given button to its unselected look: original label from originalTexts, black
     * text, grey background.
     */
    private fun resetButtons(buttons: List<MaterialButton>) {
        buttons.forEach { button ->
            button.text = originalTexts[button]
            button.setTextColor(Color.BLACK)
            button.setBackgroundColor(resources.getColor(R.color.grey_cloud))
        }
    }

    /**
     * Marks a button as the selected duration with white text on the blue background; callers
     * reset the other two first so only one looks selected.
     */
    private fun handleButtonClick(button: MaterialButton, buttonText: String) {
        button.text = buttonText
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(resources.getColor(R.color.blue_orchid))
    }

    /**
     * Loads the banner into the layoutBanner views, so it has to run after binding is inflated and
     * set as content.
     */
    private fun showBannerLocator() {
        LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this
        )
    }

    private fun startVocalFinderService() {
        // Guard against a second start while WhistleService reports itself running; the action
        // "detect_sound" goes with the start intent.
        if (WhistleService.isRunning) return
        val intent = Intent(this, WhistleService::class.java).apply {
            action = "detect_sound"
        }
        startService(intent)
    }

    /**
     * Stops the service with an intent carrying the action "kill"; it is called even when the
     * service is not running.
     */
    private fun stopVocalFinderService() {
        val intent = Intent(this, WhistleService::class.java).apply {
            action = "kill"
        }
        stopService(intent)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy and nulls the field so a repeated call does nothing.
        receiver?.let {
            unregisterReceiver(it)
            receiver = null
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
            // An empty grantResults means the request was interrupted, and it is handled like a
            // denial, which finishes the activity.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val serviceActive = WhistleService.isRunning
            } else {
                Log.d("VocalFinderService", "%s: Permission Denied Record audio")
                finish()
            }
        }
    }

    /**
     * Asks only when RECORD_AUDIO is not yet granted; the answer comes back through
     * onRequestPermissionsResult with RECORD_AUDIO_REQUEST_CODE.
     */
    private fun requestRecordAudioPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, an explanation dialog comes first
            // and the real request is made only from its positive button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                HelperCallLog.openDialog(this, R.string.record_audio_request_permission_title,R.string.record_audio_request_permission_message, object : DialogPermission {
                    override fun onPositiveClick() {
                        ActivityCompat.requestPermissions(this@WhistleToFindPhoneActivity,
                            arrayOf<String>(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
                    }

                    // Declining the explanation closes the screen without ever showing the system
                    // prompt.
                    override fun onNegativeClick() {
                        Log.d("VocalFinderService", "%s: Permission Denied Record audio")
                        finish()
                    }
                })
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                    RECORD_AUDIO_REQUEST_CODE
                )
            }
        }
    }

    /**
     * super.onBackPressed is not called, so leaving the screen depends on the ad helper below,
     * which receives the shared interstitial from LoadAdsLocator.
     */
    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks(" WhistleToFindPhoneActivityOnBackPressed", this)

        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(this,LoadAdsLocator.admobInterstitialAd)
    }
}
