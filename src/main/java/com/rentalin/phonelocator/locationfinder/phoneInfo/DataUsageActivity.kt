package com.rentalin.phonelocator.locationfinder.phoneInfo

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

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
        // activity beneath it.
        openDataUsageSettings()

    }

    private fun openDataUsageSettings() {
        startActivity(Intent(Settings.ACTION_DATA_USAGE_SETTINGS));

    }

    override fun onBackPressed() {
        super.onBackPressed()

    }
}
