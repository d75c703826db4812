package com.rentalin.phonelocator.locationfinder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rentalin.phonelocator.locationfinder.databinding.ActivityDisclaimerBinding

/**
 * Shows the disclaimer text (set in the layout); the back arrow and accept both close the screen.
 */
class DisclaimerActivity : AppCompatActivity() {
    lateinit var binding: ActivityDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tbFakeCall.tvHeading.text = resources.getString(R.string.disclaimer_screen_title)
        binding.tbFakeCall.ivBackArrow.setOnClickListener {
            finish()
        }
        binding.btnAccept.setOnClickListener {
            finish()
        }
    }
}
