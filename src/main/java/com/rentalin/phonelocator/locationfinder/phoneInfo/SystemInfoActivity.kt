/*
 * Shows a toolbar headed system_info and, straight away, opens the system's device-info settings
 * screen on top of it. When the user comes back from that screen, the back arrow closes this
 * activity.
 */
package com.rentalin.phonelocator.locationfinder.phoneInfo

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.databinding.ActivityDataUsageBinding

class SystemInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityDataUsageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The arrow takes the same path as the system Back.
        binding.tbFakeCall.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.tbFakeCall.tvHeading.text = resources.getString(R.string.system_info)
        // Opens the system's device-info screen as soon as this activity is created, leaving this
        // activity beneath it.
        openDeviceInfoSettings()
    }

    private fun openDeviceInfoSettings() {
        startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
    }
}
