package com.rentalin.phonelocator.locationfinder.phoneInfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.databinding.ActivityDataUsageBinding

class DataUsageActivity : AppCompatActivity() {
    lateinit var binding: ActivityDataUsageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tbFakeCall.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.tbFakeCall.tvHeading.text = resources.getString(R.string.data_usage)
        // Opens the system data usage screen as soon as this activity is created, leaving this
        // activity beneath it. A device with no such screen gets a toast, as in PhoneInfoActivity.
        openDataUsageSettings()

    }

    private fun openDataUsageSettings() {
        try {
            startActivity(Intent(Settings.ACTION_DATA_USAGE_SETTINGS));
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Error: Data Usage Settings not available on this device", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

    }
}
