package com.rentalin.phonelocator.locationfinder.mainscreen

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityExitAppBinding
import com.rentalin.phonelocator.locationfinder.mainscreen.dialog.ExistDialogBox
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.DrawerLinksAndOthers

/**
 * Opened by Back on the main screen: the exit card leaves the app, the other card and the back
 * arrow return to it. Until the user has rated, the rating dialog is asked on opening.
 */
class ExitAppActivity : AppCompatActivity(), ExistingAppCallBack {
    lateinit var binding: ActivityExitAppBinding
    lateinit var sharedPreference: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreference = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        LoadAdsLocator.loadNoLocatorBannerAdMob(
            binding.layoutBanner.adBanner,
            binding.layoutBanner.root,
            this
        )

        binding.CvExit.setOnClickListener {
            finishAffinity()
        }
        binding.cVLocator.setOnClickListener {
            finish()
        }
        binding.ivBackArrow.setOnClickListener {
            finish()
        }

        if (!sharedPreference.getBoolean("AppRated", false)) {
            ExistDialogBox(this, this).show()
        }
    }

    // Yes in the rating dialog: open the store page and remember that the user rated.
    override fun getRatingSave() {
        sharedPreference.edit().putBoolean("AppRated", true).apply()
        DrawerLinksAndOthers.rateUsApp(this)
    }
}
